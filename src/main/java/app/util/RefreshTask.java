/*
 * Runnable whose run builds a ReaderTask around itself and runs it on the calling thread.
 */
package app.util;

class RefreshTask implements Runnable {
    private final EncryptTask encryptTask;

    RefreshTask(EncryptTask task) {
        encryptTask = task;
    }

    static EncryptTask getEncryptTask(RefreshTask task) {
        return task.encryptTask;
    }

    @Override
    public void run() {
        new ReaderTask(this).run();
    }
}
