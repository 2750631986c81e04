package app.util;

/**
 * Wraps a ReaderTask; running it runs an OuterRunnable around that ReaderTask on the current
 * thread, the next link of the encrypt chain.
 */
class MessageTask implements Runnable {
    private final ReaderTask reader;

    MessageTask(ReaderTask readerTask) {
        reader = readerTask;
    }

    @Override
    public void run() {
        new OuterRunnable(reader).run();
    }
}
