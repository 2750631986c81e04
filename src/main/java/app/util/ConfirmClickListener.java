package app.util;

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
        editor.showSaveDialog(null);
        // The selection is cleared only after showSaveDialog returns.
        this.editor.clearSelection();
    }
}
