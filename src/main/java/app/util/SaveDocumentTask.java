/*
 * Writes the editor's current text to its file, then stores a true flag in a PrefsStore. The
 * editor is reached through the DismissClickListener, via its static getEditor accessor. The file
 * is created if absent, overwritten from the start and closed after one write. A missing-file
 * error or any other IOException returns before the flag is stored.
 */
package app.util;

import android.content.Context;
import android.text.Editable;

import com.Beldarex.Doumsg.TextProcessor;
import com.QR.QRDic.MyApplication;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class SaveDocumentTask implements Runnable {
    private final DismissClickListener listener;

    SaveDocumentTask(DismissClickListener listener) {
        this.listener = listener;
    }

    static DismissClickListener getListener(SaveDocumentTask task) {
        return task.listener;
    }

    @Override
    public void run() {
        EditorPanel owner = null;
        byte[] data = null;
        FileOutputStream outputStream = null;
        String key = null;
        String prefsName = null;
        String text = null;
        PrefsStore store = null;
        TextProcessor processor = null;
        Editable editable = null;
        Context context = null;
        try {
            owner = DismissClickListener.getEditor(listener);
            // createNewFile does nothing when the file already exists. The FileOutputStream below
            // then truncates it to zero length.
            owner.file.createNewFile();
            outputStream = new FileOutputStream(owner.file);
            processor = owner.processor;
            editable = processor.getText();
            text = editable.toString();
            // Uses the platform default charset. Empty text writes zero bytes, yet still leaves an
            // empty file and sets the flag.
            data = text.getBytes();
            outputStream.write(data, 0, data.length);
            outputStream.close();
        } catch (FileNotFoundException e) {
            return;
        } catch (IOException e) {
            // The stream is null if createNewFile threw. If close itself threw, closing again has
            // no effect on a FileOutputStream.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException closeError) {
            }
            return;
        }
        // A failed write returns above, so the flag is set only when the file was written.
        context = MyApplication.getContext();
        // The store name here and the key below are each built by PermissionRequester.decode from
        // two equal-length char arrays.
        prefsName = PermissionRequester.decode(new char[]{'\u0017', ':', '='}, new char[]{'n', 'e', 'b'});
        store = new PrefsStore(context, prefsName);
        key = PermissionRequester.decode(new char[]{'\'', '!', ',', ':', '\''}, new char[]{'i', 'b', 'l', 'e', 'a'});
        // SaveTextTask passes identical arrays to decode, so both save paths set the same entry.
        store.put(key, new Boolean(true));
    }
}
