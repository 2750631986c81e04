package app.util;

import android.os.Handler;

import com.QR.QRDic.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Packs what the ticked pack-dialog options name into one zip, reporting start (0) and result (1)
 * through the handler. The option names are the dialog's labels, made from the same arrays.
 */
public class PackTask implements Runnable {
    private final Handler handler;
    private final Map<String, Boolean> selects;

    public PackTask(Handler handler, Map<String, Boolean> selects) {
        this.handler = handler;
        this.selects = selects;
    }

    @Override
    public void run() {
        handler.obtainMessage(0, PermissionRequester.decode(new char[]{0x6b37, 0x6207}, new char[]{0x5729, 0x5306})).sendToTarget();
        File text = new File(StringTable.TEXT_PATH);
        File script = new File(StringTable.SCRIPT_PATH);
        File data = new File(MyApplication.learnWordsPath + PermissionRequester.decode(new char[]{'{', '\u0006'}, new char[]{'P', ','}));
        List<File> files = new ArrayList<File>();
        // text mode's options
        add(files, PermissionRequester.decode(new char[]{'\u001e','\u0006'},new char[]{'@'}), text, false);
        add(files, PermissionRequester.decode(new char[]{0x5122, 0x65d3}, new char[]{0x4ed7, 0x4ef5}), text, true);
        // script mode's options
        add(files, PermissionRequester.decode(new char[]{'\u8b99','\u6524'},new char[]{'\u5e92','\u636d'}), script, false);
        add(files, PermissionRequester.decode(new char[]{'e','t'},new char[]{'T','\u8119'}), script, true);
        add(files, PermissionRequester.decode(new char[]{'f','t'},new char[]{'R','\u8119'}), text, false);
        add(files, PermissionRequester.decode(new char[]{0x8b99, 0x5122, 0x65d3}, new char[]{0x5e92, 0x4ed5, 0x4ef3}), text, true);
        add(files, PermissionRequester.decode(new char[]{0x6524, 0x65d3}, new char[]{0x636f, 0x4ef5}), data, false);
        File zip = new File(MyApplication.BASE + PermissionRequester.decode(new char[]{0x24, 0x37, 0x7b, 0x35, 0x3f, 0x2e, 0x24}, new char[]{0x60, 0x68, 0x75, 0x64, 0x27, 0x62}));
        zip.getParentFile().mkdirs();
        File result = ZipUtils.zipFiles(files, zip.getAbsolutePath(), PermissionRequester.decode(new char[0], new char[0]));
        String message = result != null ? result.getAbsolutePath() : PermissionRequester.decode(new char[]{0x6207, 0x5965}, new char[]{0x5304, 0x8d26});
        handler.obtainMessage(1, message).sendToTarget();
    }

    // A ticked option adds its file, or with others set, the other files beside it.
    private void add(List<File> files, String option, File file, boolean others) {
        if (!Boolean.TRUE.equals(selects.get(option))) {
            return;
        }
        if (!others) {
            if (file.exists()) {
                files.add(file);
            }
            return;
        }
        File[] siblings = file.getParentFile().listFiles();
        if (siblings != null) {
            for (File sibling : siblings) {
                if (!sibling.equals(file)) {
                    files.add(sibling);
                }
            }
        }
    }
}
