package app.util;

import android.content.Context;

import bsh.Interpreter;

import com.QR.MsgApi.PluginMsg;
import com.QR.QRDic.MyApplication;
import com.QR.QRDic.Plugin.PluginProcessing;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;

import org.json.JSONArray;
import org.json.JSONException;

public class ScriptPluginTask implements Runnable {
    private final PluginProcessing.PluginProcessingStub stub;
    private PluginMsg msg;

    public ScriptPluginTask(PluginProcessing.PluginProcessingStub stub2, PluginMsg msg2) {
        this.stub = stub2;
        // Flattened state machine: the state string selects the next step.
        String state = "\u06dc\u0357";
        while (true) {
            switch (state.hashCode() ^ 0x1a8107) {
                case 1726060:
                    this.msg = msg2;
                    state = "\u034b\u06db";
                    continue;
                case 1726204:
                    state = "\u06d8\u0343";
                    continue;
                case 1764855:
                    return;
                default:
                    continue;
            }
        }
    }

    static PluginProcessing.PluginProcessingStub getStub(ScriptPluginTask task) {
        return task.stub;
    }

    @Override
    public void run() {
        boolean enabled = false;
        String interpreterVarName = null;
        Boolean defaultFlag = null;
        PluginProcessing longProcessing = null;
        boolean storedFlag = false;
        Interpreter targetInterpreter = null;
        JSONArray jsonArray = null;
        PluginProcessing flagProcessing = null;
        FileReader scriptReader = null;
        PluginProcessing selfProcessing = null;
        String processingVarName = null;
        String compareKey = null;
        String compareDefault = null;
        Interpreter bindInterpreter = null;
        PluginProcessing scriptProcessing = null;
        Interpreter interpreterValue = null;
        Interpreter scriptInterpreter = null;
        Boolean resetValue = null;
        PrefsStore resetPrefs = null;
        String state = "\u06db\u0343";
        Interpreter arrayInterpreter = null;
        byte[] errorBytes = null;
        PluginProcessing compareProcessing = null;
        PluginProcessing enabledProcessing = null;
        String longVarName = null;
        String arrayJson = null;
        PluginProcessing bindProcessing = null;
        long longValue = 0L;
        Interpreter longInterpreter = null;
        String expected = null;
        Interpreter existingInterpreter = null;
        String flagKey = null;
        Interpreter msgInterpreter = null;
        String longText = null;
        String msgVarName = null;
        PrefsStore flagPrefs = null;
        String arrayVarName = null;
        PrefsStore comparePrefs = null;
        boolean matches = false;
        Object storedFlagObject = null;
        PluginProcessing evalProcessing = null;
        Object arrayJsonObject = null;
        Context context = null;
        PluginProcessing resetProcessing = null;
        PluginProcessing arrayProcessing = null;
        PluginProcessing newInterpreterProcessing = null;
        Object enabledObject = null;
        PluginProcessing checkProcessing = null;
        // Flattened state machine: the state string selects the next step.
        while (true) {
            Throwable error;
            failed: {
                skip: {
                    jsonFailed: {
                        useInterpreter: {
                            switch (state.hashCode() ^ 0x1a80d5) {
                                case 1354385:
                                    try {
                                        msgInterpreter = PluginProcessing.getInterpreter(PluginProcessing.PluginProcessingStub.getProcessing(stub));
                                        state = "\u06da\u0343";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1354393:
                                    try {
                                        arrayVarName = PermissionRequester.decode(new char[]{0x35, 0x39},
                                                new char[]{'e', 'j'});
                                        state = "\u0343\u06d7";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1355017:
                                    try {
                                        longValue = Long.parseLong(longText);
                                        state = "\u06d8\u06dc";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1355021:
                                    try {
                                        flagPrefs = flagProcessing.sp;
                                        defaultFlag = new Boolean(false);
                                        flagKey = PermissionRequester.decode(new char[]{0x36, 0x3c, 0x35, 0x3c}, new char[]{0x72, 0x60, 0x66, 0x62});
                                        state = "\u06d7\u06d9";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1355023:
                                case 1357086:
                                case 1460653:
                                    return;
                                case 1459490:
                                    try {
                                        PluginProcessing.getInterpreter(evalProcessing)
                                                .eval(PermissionRequester.decode(new char[]{0x3b, 0x19, 0x27, 0x35, 0x31, 0x39, 0x27, 0x35, 0x31, 0x6f},
                                                new char[]{0x6f, 0x66, 0x76, 0x60, 0x21, 0x6e, 0x7e, 0x68, 0x38}));
                                        state = "\u74df\u0eca";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1460106:
                                    if (!storedFlag) {
                                        break;
                                    }
                                    break useInterpreter;
                                case 1460642:
                                    try {
                                        interpreterVarName = PermissionRequester.decode(new char[]{0x3d, 0x20, 0x26, 0x26, 0x20, 0x26},
                                                new char[]{0x6f, 0x66, 0x75, 0x62, 0x6c});
                                        interpreterValue = PluginProcessing.getInterpreter(PluginProcessing.PluginProcessingStub.getProcessing(stub));
                                        state = "\u06dc\u06da";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1460652:
                                    if (!enabled) {
                                        state = "\u034b\u06db";
                                        continue;
                                    }
                                    break;
                                case 1460654:
                                    try {
                                        String scriptPath = StringTable.SCRIPT_PATH;
                                        scriptReader = new FileReader(scriptPath);
                                        scriptProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                        state = "\u06dc\u06d9";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1460773:
                                    try {
                                        msgInterpreter.set(msgVarName, msg);
                                        state = "\u06dc\u0343";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1460792:
                                    try {
                                        resetPrefs = resetProcessing.sp;
                                        resetValue = new Boolean(false);
                                        state = "\u06da\u06d7";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1462719:
                                    try {
                                        PluginProcessing.PluginProcessingStub.getProcessing(stub).messageHandler
                                                .handle(msg);
                                        state = "\u74df\u06d9";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1462795:
                                    try {
                                        longInterpreter = PluginProcessing.getInterpreter(longProcessing);
                                        longVarName = PermissionRequester.decode(new char[]{0x39, 0x27, 0x31, 0x1d},
                                                new char[]{0x60, 0x77, 0x77, 0x63});
                                        state = "\u74df\u06db";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1554266:
                                    break skip;
                                case 1554362:
                                    try {
                                        storedFlag = (Boolean) storedFlagObject;
                                        state = "\u696c\u034b";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1554363:
                                    try {
                                        scriptInterpreter.eval(scriptReader);
                                        state = "\u74df\u0343";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        // the interpreter closes the reader only when the script has run
                                        try {
                                            scriptReader.close();
                                        } catch (IOException e) {
                                        }
                                        break failed;
                                    }
                                case 1556392:
                                    try {
                                        bindProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                        state = "\u06da\u06dc";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1726217:
                                    try {
                                        PrefsStore enabledPrefs = enabledProcessing.sp;
                                        Boolean enabledDefault = new Boolean(false);
                                        enabledObject = enabledPrefs.get(PermissionRequester.decode(new char[]{0x27, 0x21, 0x2c, 0x3a, 0x27}, new char[]{0x69, 0x62, 0x6c, 0x65, 0x61}), enabledDefault);
                                        state = "\u0343\u0357";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1726237:
                                    try {
                                        expected = PermissionRequester.decode(new char[]{'0', '7'}, new char[]{'h'});
                                        compareProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                        state = "\u06dc\u0357";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1726254:
                                    try {
                                        comparePrefs = compareProcessing.sp;
                                        compareKey = PermissionRequester.decode(new char[]{0x39, 0x27, 0x3d, 0x3d, 0x3c, 0x35, 0x20, 0x24}, new char[]{0x6e, 0x6b, 0x74, 0x62, 0x7c, 0x65, 0x74, 0x6a});
                                        state = "\u0343\u0eca";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1726258:
                                    try {
                                        evalProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                        state = "\u6943\u06da";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1726266:
                                    try {
                                        longText = (String) PluginProcessing.PluginProcessingStub.getProcessing(stub).sp
                                                .get(PermissionRequester.decode(new char[]{0x39, 0x27, 0x31}, new char[]{0x60, 0x77, 0x77}),
                                                PermissionRequester.decode(new char[]{0x64}, new char[0]));
                                        checkProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                        state = "\u0343\u06dc";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1726308:
                                    if (existingInterpreter != null) {
                                        state = "\u06da\u06da";
                                        continue;
                                    }
                                    break;
                                case 1726332:
                                    try {
                                        msgVarName = PermissionRequester.decode(new char[]{0x39, 0x27, 0x35, 0x31},
                                                new char[]{0x64, 0x70, 0x62});
                                        state = "\u696c\u06dc";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1726374:
                                    PluginProcessing.reportError(new String(errorBytes));
                                    state = "\u6960\u06d8";
                                    continue;
                                case 1726389:
                                    try {
                                        arrayProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                        state = "\u06d8\u06d8";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1726398:
                                    try {
                                        matches = expected.equals((String) comparePrefs.get(compareKey, compareDefault));
                                        state = "\u0343\u034b";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727024:
                                    try {
                                        PluginProcessing.setInterpreter(newInterpreterProcessing, new Interpreter());
                                        resetProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                        state = "\u696c\u06d9";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727031:
                                    try {
                                        storedFlagObject = flagPrefs.get(flagKey, defaultFlag);
                                        state = "\u6cec\u06db";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727369:
                                    try {
                                        arrayJson = (String) arrayJsonObject;
                                        state = "\u06dc\u06d8";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727371:
                                    try {
                                        bindInterpreter.set(processingVarName, selfProcessing);
                                        longProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                        state = "\u696c\u0eca";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727381:
                                    try {
                                        enabledProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                        state = "\u06db\u0357";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727383:
                                    try {
                                        bindInterpreter = PluginProcessing.getInterpreter(bindProcessing);
                                        state = "\u06da\u0eca";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727400:
                                    try {
                                        scriptInterpreter = PluginProcessing.getInterpreter(scriptProcessing);
                                        state = "\u6cec\u06da";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727401:
                                    try {
                                        try {
                                            jsonArray = new JSONArray(arrayJson);
                                            arrayInterpreter = PluginProcessing.getInterpreter(PluginProcessing.PluginProcessingStub.getProcessing(stub));
                                            state = "\u74df\u034b";
                                            continue;
                                        } catch (JSONException t) {
                                            break jsonFailed;
                                        }
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727403:
                                    try {
                                        targetInterpreter.set(interpreterVarName, interpreterValue);
                                        state = "\u6ced\u0eca";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727413:
                                    state = matches ? "\u6960\u0eca" : "\u06dc\u034b";
                                    continue;
                                case 1727441:
                                    try {
                                        longInterpreter.set(longVarName, longValue);
                                        state = "\u06d7\u0357";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727445:
                                    try {
                                        arrayJsonObject = arrayProcessing.sp.get(PermissionRequester.decode(new char[]{0x35, 0x39, 0x3a}, new char[]{0x65, 0x6a, 0x76}),
                                                PermissionRequester.decode(new char[]{'\u000f'}, new char[]{'\\'}));
                                        state = "\u06db\u06d7";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1727464:
                                    try {
                                        resetPrefs.put(PermissionRequester.decode(new char[]{0x27, 0x21, 0x2c, 0x3a, 0x27}, new char[]{0x69, 0x62, 0x6c, 0x65, 0x61}), resetValue);
                                        break useInterpreter;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1729509:
                                    try {
                                        processingVarName = PermissionRequester.decode(new char[]{0x27, 0x26, 0x3d, 0x31},
                                                new char[]{0x64, 0x75, 0x66});
                                        selfProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                        state = "\u06db\u06d9";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1763489:
                                    try {
                                        enabled = (Boolean) enabledObject;
                                        state = "\u6960\u06d9";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1763517:
                                    state = "\u06db\u06db";
                                    continue;
                                case 1764129:
                                    try {
                                        arrayInterpreter.set(arrayVarName, jsonArray);
                                        state = "\u6ced\u06dc";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1764140:
                                    try {
                                        existingInterpreter = PluginProcessing.getInterpreter(checkProcessing);
                                        state = "\u06da\u034b";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1764389:
                                    try {
                                        flagProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                        state = "\u74df\u06d7";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1765044:
                                    try {
                                        context = MyApplication.getContext();
                                        state = "\u06d7\u06dc";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                case 1766194:
                                    try {
                                        compareDefault = PermissionRequester.decode(new char[]{'0', '7'}, new char[]{'h'});
                                        state = "\u06d8\u0343";
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                default:
                                    continue;
                            }
                            try {
                                newInterpreterProcessing = PluginProcessing.PluginProcessingStub.getProcessing(stub);
                                state = "\u0357\u06d8";
                                continue;
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        try {
                            targetInterpreter = PluginProcessing.getInterpreter(PluginProcessing.PluginProcessingStub.getProcessing(stub));
                            state = "\u6960\u06d7";
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                }
                // Invalid JSON is skipped without reporting.
                state = "\u6960\u06db";
                continue;
            }
            // Keep the stack trace text so it can be reported.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            error.printStackTrace(new PrintStream(stream));
            errorBytes = stream.toByteArray();
            state = "\u06d8\u034b";
        }
    }
}
