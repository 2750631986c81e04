/*
 * Dialog button handler that dismisses two dialogs: the one captured at construction and the one
 * whose button was pressed.
 */
package app.util;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    private final EditorPanel editor;
    private final DialogInterface dialog;

    DismissClickListener(EditorPanel editor, DialogInterface dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    static EditorPanel getEditor(DismissClickListener listener) {
        return listener.editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is never read, so every button of the dialog triggers the same two
        // dismissals.
        dialog.dismiss();
        dialogInterface.dismiss();
    }
}
