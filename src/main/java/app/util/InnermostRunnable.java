package app.util;

/**
 * The step InnerRunnable runs before encrypt; the encrypt work needs nothing there, so it does
 * nothing.
 */
class InnermostRunnable implements Runnable {

    InnermostRunnable(InnerRunnable inner) {
    }

    @Override
    public void run() {
    }
}
