/*
 * Closes the editor dialog when its close control is clicked, but only if nothing has changed. A
 * change shows as the editor's undo or redo stack size differing from the recorded undoId or
 * redoId. When either size differs, the dialog stays open and the editor's confirm dialog is shown
 * instead.
 */
package app.util;

import android.app.AlertDialog;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
    private final EditorPanel editor;
    private final AlertDialog alertDialog;

    CloseClickListener(EditorPanel editor, AlertDialog alertDialog) {
        this.editor = editor;
        this.alertDialog = alertDialog;
    }

    static EditorPanel getEditor(CloseClickListener listener) {
        return listener.editor;
    }

    @Override
    public void onClick(View view) {
        // Close directly when the undo and redo sizes match the recorded ones; otherwise show the confirm dialog
        int undoSize = editor.processor.getUndoStack().getSize();
        if (undoSize == editor.undoId) {
            int redoSize = editor.processor.getRedoStack().getSize();
            if (redoSize == editor.redoId) {
                alertDialog.dismiss();
                return;
            }
        }
        // The open alertDialog is not dismissed in this branch. It is passed to
        // createConfirmDialog.
        AlertDialog dialog = editor.createConfirmDialog(alertDialog);
        dialog.show();
    }
}
