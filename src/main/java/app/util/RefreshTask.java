package app.util;

class RefreshTask implements Runnable {
    private final LogWriter logWriter;

    RefreshTask(LogWriter writer) {
        logWriter = writer;
    }

    static LogWriter getLogWriter(RefreshTask task) {
        return task.logWriter;
    }

    @Override
    public void run() {
        // Each run builds a new ReaderTask around this task and runs it on the calling thread.
        new ReaderTask(this).run();
    }
}
