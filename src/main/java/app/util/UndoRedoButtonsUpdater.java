/*
 * A Task that refreshes the panel's undo and redo buttons when executed.
 */
package app.util;

class UndoRedoButtonsUpdater implements Task {

    private final EditorPanel panel;

    UndoRedoButtonsUpdater(EditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void execute() {
        panel.updateButtons();
    }
}
