/*
 * Exercises the plug-in service end to end under Robolectric through a HostService. Each test
 * writes the dictionary or the script at its StringTable path, binds the service, hands it chat
 * messages, and then checks the replies that host.stop returns. The text-mode test sets no mode at
 * all, while bindScriptMode switches the bound service's preference store to script mode. The
 * cases cover keyword replies, the default script, error reporting on System.err, and when the
 * BeanShell interpreter is kept or made anew.
 */
package com.QR.QRDic.Plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.util.AssetCopier;
import app.util.PermissionRequester;
import app.util.StringTable;

import bsh.Interpreter;

import com.QR.MsgApi.PluginMsg;
import com.QR.host.HostService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginProcessingTest {
    static final String MODE_KEY = PermissionRequester.decode(new char[]{0x39, 0x27, 0x3d, 0x3d, 0x3c, 0x35, 0x20, 0x24}, new char[]{0x6e, 0x6b, 0x74, 0x62, 0x7c, 0x65, 0x74, 0x6a});
    static final String SCRIPT_MODE = PermissionRequester.decode(new char[]{'6', '<'}, new char[]{'r'});
    static final String MASTER_KEY = PermissionRequester.decode(new char[]{0x39, 0x27, 0x31}, new char[]{0x60, 0x77, 0x77});
    static final String CACHE_KEY = PermissionRequester.decode(new char[]{0x36, 0x3c, 0x35, 0x3c}, new char[]{0x72, 0x60, 0x66, 0x62});
    static final String RELOAD_KEY = PermissionRequester.decode(new char[]{0x27, 0x21, 0x2c, 0x3a, 0x27}, new char[]{0x69, 0x62, 0x6c, 0x65, 0x61});

    final HostService host = new HostService();

    public static void write(String path, String text) throws IOException {
        // Missing parent folders are made first, as FileWriter does not create them.
        new File(path).getParentFile().mkdirs();
        FileWriter writer = new FileWriter(path);
        writer.write(text);
        writer.close();
    }

    // Binds the plug-in in script mode, with no master id set as on a fresh install; a null script means the default asset
    public static PluginProcessing bindScriptMode(HostService host, String script) throws IOException {
        if (script == null) {
            new File(StringTable.SCRIPT_PATH).getParentFile().mkdirs();
            AssetCopier.copyAsset(RuntimeEnvironment.getApplication(), PermissionRequester.decode(new char[]{0x39, 0x3d, 0x7a, 0x27}, new char[]{0x60, 0x6d, 0x67, 0x6f}), StringTable.SCRIPT_PATH);
        } else {
            write(StringTable.SCRIPT_PATH, script);
        }
        PluginProcessing processing = host.bind();
        // sp is only created in the service's onCreate, so the mode is put on the already bound
        // service.
        processing.sp.put(MODE_KEY, SCRIPT_MODE);
        return processing;
    }

    @Test
    public void textModeAnswersAKeywordFromTheDictionaryAndNothingElse() throws Exception {
        // Entries start on the third line. "hello = world" answers "hello" with "world" because
        // both sides of an entry are trimmed before they are compared. "nothing" matches no
        // keyword, so exactly one reply is sent.
        write(StringTable.TEXT_PATH, "title\ninfo\nhello = world\nmenu=hello, menu\n");
        host.bind();
        host.hand(7, "nothing");
        host.hand(7, "hello");
        List<PluginMsg> sent = host.stop();
        assertEquals(1, sent.size());
        assertEquals("world", sent.get(0).joinDefault());
        // The reply is cloned from the handed message, so it keeps the 7 given to hand.
        assertEquals(7, sent.get(0).timeA);
    }

    @Test
    public void scriptModeAnswersThroughTheDefaultScript() throws Exception {
        bindScriptMode(host, null);
        host.hand(7, "nothing");
        host.hand(7, "ping");
        List<PluginMsg> sent = host.stop();
        assertEquals(1, sent.size());
        assertEquals("pong", sent.get(0).joinDefault());
        assertEquals(7, sent.get(0).timeA);
        assertEquals(0, sent.get(0).type);
    }

    @Test
    public void aScriptErrorIsReportedAndTheNextMessageIsAnswered() throws Exception {
        PluginProcessing processing = bindScriptMode(host, "void onMessage(message) {\n"
                + "    if (message.joinDefault().equals(\"bad\")) throw new IllegalStateException(\"bad message\");\n"
                + "    app.util.PluginMessages.sendTypeZero(masterId, message.joinDefault());\n}\n");
        // The script sends with masterId, so the reply's timeA becomes 12345 in place of the
        // handed 7.
        processing.sp.put(MASTER_KEY, "12345");
        PrintStream err = System.err;
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        // Errors are caught here because reportError prints a failed message's stack trace to
        // System.err. The finally block restores the old stream so later tests print as usual.
        System.setErr(new PrintStream(errors, true));
        List<PluginMsg> sent;
        try {
            host.hand(7, "bad");
            host.hand(7, "good");
            sent = host.stop();
        } finally {
            System.setErr(err);
        }
        // "bad" throws and sends nothing, yet "good" is still answered, so a failed message does
        // not stop the ones after it.
        assertEquals(1, sent.size());
        assertEquals("good", sent.get(0).joinDefault());
        assertEquals(12345, sent.get(0).timeA);
        assertTrue(errors.toString().contains("bad message"));
    }

    @Test
    public void interpreterIsKeptWhileCachedAndMadeAnewOnReloadOrWithoutCache() throws Exception {
        PluginProcessing processing = bindScriptMode(host, null);
        // With the cache on, the second message must reuse the interpreter that the first one
        // created.
        processing.sp.put(CACHE_KEY, true);
        host.hand(7, "ping");
        host.await(1);
        Interpreter first = PluginProcessing.getInterpreter(processing);
        host.hand(7, "ping");
        host.await(2);
        assertSame(first, PluginProcessing.getInterpreter(processing));

        // A reload request builds a new interpreter once and then resets its own flag to false, as
        // asserted below.
        processing.sp.put(RELOAD_KEY, true);
        host.hand(7, "ping");
        host.await(3);
        Interpreter reloaded = PluginProcessing.getInterpreter(processing);
        assertNotSame(first, reloaded);
        assertFalse((Boolean) processing.sp.get(RELOAD_KEY, true));

        // With the cache off, the fourth message gets a fresh interpreter, so after stop it
        // differs from the reloaded one.
        processing.sp.put(CACHE_KEY, false);
        host.hand(7, "ping");
        assertEquals(4, host.stop().size());
        assertNotSame(reloaded, PluginProcessing.getInterpreter(processing));
    }
}
