package app.util;

/**
 * Builds and shows the panel's message dialog; posted to the UI thread by FileSaveTask.
 */
class MessageDialogTask implements Runnable {
    private final EditorPanel panel;
    private final String title;
    private final String message;

    MessageDialogTask(EditorPanel panel, String title, String message) {
        this.panel = panel;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        panel.createMessageDialog(title, message).show();
    }
}
