/*
 * Runnable holding a RefreshTask that, when run, builds a MessageTask from itself and runs it.
 */
package app.util;

class ReaderTask implements Runnable {

    private final RefreshTask task;

    ReaderTask(RefreshTask paramRefreshTask)
    {
        this.task = paramRefreshTask;
    }

    static RefreshTask getTask(ReaderTask readerTask)
    {
        return readerTask.task;
    }

    @Override
    public void run()
    {
        MessageTask localMessageTask = new MessageTask(this);
        // Called directly, not started on a new Thread.
        localMessageTask.run();
    }

}
