/*
 * Writes an EditorPanel's text to the panel's file, then dismisses the progress dialog and, if
 * given, a second caller dialog. On success it stores the current undo and redo stack sizes on the
 * panel and then sets a true flag in preferences. On failure it posts an error message dialog to
 * the UI thread and sets nothing.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;

import com.QR.QRDic.MyApplication;

import java.io.File;
import java.io.FileOutputStream;

class FileSaveTask implements Runnable {

    private final EditorPanel panel;
    private final AlertDialog alertDialog;
    private final DialogInterface dialogInterface;

    /**
     * dialogInterface may be null, and run checks for that before dismissing it.
     */
    FileSaveTask(EditorPanel panel, AlertDialog alertDialog, DialogInterface dialogInterface) {
        this.panel = panel;
        this.alertDialog = alertDialog;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void run() {
        FileOutputStream out = null;
        try {
            File file = panel.file;
            out = new FileOutputStream(file);
            file.createNewFile();

            Editable text = panel.processor.getText();
            String content = text.toString();

            // getBytes encodes with the platform default charset.
            byte[] bytes = content.getBytes();
            out.write(bytes, 0, bytes.length);
            out.close();

            // These stack sizes are recorded only after the write and close have succeeded.
            panel.undoId = panel.processor.getUndoStack().getSize();
            panel.redoId = panel.processor.getRedoStack().getSize();

            alertDialog.dismiss();
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            alertDialog.dismiss();
            // The message dialog is posted through runOnUiThread because dialogs must be shown on
            // the UI thread.
            panel.activity.runOnUiThread(new MessageDialogTask(panel, PermissionRequester.decode(new char[]{'\u954d'}, new char[]{'\u8bee'}),  PermissionRequester.decode(new char[]{'\u4f89', '\u5965'}, new char[]{'\u5b59', '\u8d26'})));
            // This close covers failures that happen before the close in the success path.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception closeError) {
            }
            // A failed save sets no reload flag.
            return;
        }

        Context context = MyApplication.getContext();
        // This preference write runs only after a successful save, because the catch block returns
        // early.
        PrefsStore prefsStore = new PrefsStore(context, PermissionRequester.decode(new char[]{'\u0017', ':', '='}, new char[]{'n', 'e', 'b'}));
        prefsStore.put(PermissionRequester.decode(new char[]{'\'', '!', ',', ':', '\''}, new char[]{'i', 'b', 'l', 'e', 'a'}), true);
    }
}
