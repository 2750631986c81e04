/*
 * Saves the editor's text to its file and then stores a true flag in a PrefsStore. The editor is
 * reached through the ConfirmClickListener's static getEditor accessor. The file is created when
 * missing, truncated, written in one call and closed. When any IOException occurs, including a
 * missing file, the method returns early and the flag is not stored.
 */
package app.util;

import android.content.Context;
import android.text.Editable;

import com.Beldarex.Doumsg.TextProcessor;
import com.QR.QRDic.MyApplication;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class SaveTextTask implements Runnable {
    private final ConfirmClickListener listener;

    SaveTextTask(ConfirmClickListener listener) {
        this.listener = listener;
    }

    static ConfirmClickListener getListener(SaveTextTask task) {
        return task.listener;
    }

    @Override
    public void run() {
        Editable content = null;
        TextProcessor processor = null;
        String text = null;
        PrefsStore store = null;
        String prefKey = null;
        FileOutputStream outputStream = null;
        byte[] data = null;
        EditorPanel owner = null;
        Context context = null;
        String prefsName = null;
        try {
            owner = ConfirmClickListener.getEditor(listener);
            // When the file already exists, createNewFile leaves it unchanged. Opening the
            // FileOutputStream below then empties it before the write.
            owner.file.createNewFile();
            outputStream = new FileOutputStream(owner.file);
            processor = owner.processor;
            content = processor.getText();
            text = content.toString();
            // Encodes with the platform default charset. An empty document writes zero bytes but
            // still counts as a successful save.
            data = text.getBytes();
            outputStream.write(data, 0, data.length);
            outputStream.close();
        } catch (FileNotFoundException e) {
            // Here this exception can come only from the FileOutputStream constructor, so no
            // stream is open.
            return;
        } catch (IOException e) {
            try {
                // The stream is null if createNewFile failed. A second close on a FileOutputStream
                // that already closed does nothing.
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException closeError) {
            }
            return;
        }
        // A failed write returns above, so the flag is set only when the file was written.
        context = MyApplication.getContext();
        // Both the store name and the key below come from PermissionRequester.decode, each given
        // two char arrays of the same length.
        prefsName = PermissionRequester.decode(new char[]{'\u0017', ':', '='}, new char[]{'n', 'e', 'b'});
        store = new PrefsStore(context, prefsName);
        prefKey = PermissionRequester.decode(new char[]{'\'', '!', ',', ':', '\''}, new char[]{'i', 'b', 'l', 'e', 'a'});
        // The arguments match those in SaveDocumentTask, so either save path writes the same
        // entry.
        store.put(prefKey, new Boolean(true));
    }
}
