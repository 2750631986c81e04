/*
 * Reads the editor's file into a string and posts it, with the editor's TextProcessor, as a
 * TextContentTask on the activity's UI thread. The captured dialog is dismissed whether or not
 * reading succeeded.
 */
package app.util;

import android.app.AlertDialog;

import com.Beldarex.Doumsg.TextProcessor;

class LoadFileTask implements Runnable {
    private final EditorPanel editor;
    private final AlertDialog dialog;

    LoadFileTask(EditorPanel editor, AlertDialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    static EditorPanel getEditor(LoadFileTask task) {
        return task.editor;
    }

    @Override
    public void run() {
        byte[] content = null;
        String path = null;
        String raw = null;
        TextProcessor processor = null;
        try {
            path = editor.file.getAbsolutePath();
            content = EditorPanel.readFile(path);
            processor = editor.processor;
            // Decodes with the platform default charset, the same charset the save tasks use to
            // encode.
            raw = new String(content);
            editor.activity.runOnUiThread(new TextContentTask(processor, raw));
        } catch (Exception e) {
            // the dialog is dismissed even when loading fails
        }
        // If this runs off the UI thread, TextContentTask is only queued, so the dialog can close
        // before the text is applied.
        dialog.dismiss();
    }
}
