package app.util;

class DelegatingCallback implements Task {

    private final EditorPanel panel;

    DelegatingCallback(EditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void execute() {
        panel.updateButtons();
    }
}
