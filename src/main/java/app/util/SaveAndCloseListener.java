/*
 * Handles the confirm dialog's positive button by starting the save for the editor dialog.
 */
package app.util;

import android.content.DialogInterface;

class SaveAndCloseListener implements DialogInterface.OnClickListener {
    private final EditorPanel panel;
    private final DialogInterface dialog;

    SaveAndCloseListener(EditorPanel panel, DialogInterface dialog) {
        this.panel = panel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        // Passes the stored editor dialog, not the clicked confirm dialog, then dismisses the
        // confirm dialog.
        panel.showSaveDialog(this.dialog);
        dialog.dismiss();
    }
}
