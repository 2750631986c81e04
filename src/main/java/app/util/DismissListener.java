/*
 * Click listener that closes whichever dialog it is attached to for any button pressed; the held
 * panel is reachable only through the static getter.
 */
package app.util;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    private final EditorPanel editorPanel;

    DismissListener(EditorPanel panel) {
        editorPanel = panel;
    }

    static EditorPanel getEditorPanel(DismissListener listener) {
        return listener.editorPanel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
