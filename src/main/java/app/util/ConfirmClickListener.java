package app.util;

import android.content.DialogInterface;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    private final EditorPanel editor;

    ConfirmClickListener(EditorPanel editor) {
        this.editor = editor;
    }

    static EditorPanel getEditor(ConfirmClickListener listener) {
        return listener.editor;
    }

    @Override
    public void onClick(View view) {
        // showSaveDialog always receives a null dialog here.
        DialogInterface dialog = null;
        EditorPanel panel = this.editor;
        panel.showSaveDialog(dialog);
        // The selection is cleared only after showSaveDialog returns.
        this.editor.clearSelection();
    }
}
