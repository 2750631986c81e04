/*
 * Holds the MiddleRunnable that built it and, when run, follows static getters from that object
 * through OuterRunnable and ReaderTask to a RefreshTask and its EncryptTask. The nested runnables
 * therefore share one set of objects instead of copying them. Each method advances by setting a
 * state string whose hashCode, XORed with a constant, picks the next switch case.
 */
package app.util;

class InnerRunnable implements Runnable {
  private final MiddleRunnable middle;

  /**
   * The field is assigned before the state loop, so the loop only steps through its cases and
   * returns.
   */
  InnerRunnable(MiddleRunnable mr) {
    middle = mr;
    String state = "\u034b\u06d7";
    while (true) {
      switch (state.hashCode() ^ 0x1a8ca5) {
        case 1761353:
          state = "\u034b\u06d9";
          continue;
        case 1761355:
          return;
        default:
          continue;
      }
    }
  }

  /**
   * This is a static accessor, so a null argument throws NullPointerException.
   */
  static MiddleRunnable getMiddle(InnerRunnable inner) {
    return inner.middle;
  }

  /**
   * getOuter and getReader dereference their arguments, and encrypt is called on the last result,
   * so a null link anywhere in the chain ends the run with a NullPointerException.
   */
  @Override
  public void run() {
    // Runs InnermostRunnable first, then walks middle, outer, reader and refresh task to reach the
    // EncryptTask and encrypts the dictionary, all on the calling thread.
    EncryptTask encryptTask = null;
    ReaderTask reader = null;
    OuterRunnable outer = null;
    String state = "\u06d8\u06d9";
    RefreshTask refreshTask = null;
    while (true) {
      switch (state.hashCode() ^ 0x1a1645) {
        case 1319822:
          encryptTask.encrypt();
          state = "\u06dc\u06d7";
          continue;
        case 1753559:
          refreshTask = ReaderTask.getTask(reader);
          state = "\u06d9\u06d9";
          continue;
        case 1753563:
          outer = MiddleRunnable.getOuter(middle);
          state = "\u06d7\u06d9";
          continue;
        case 1756327:
          reader = OuterRunnable.getReader(outer);
          state = "\u06d9\u034b";
          continue;
        case 1756478:
          return;
        case 1756484:
          new InnermostRunnable(this).run();
          state = "\u06d9\u0357";
          continue;
        case 1756517:
          encryptTask = RefreshTask.getEncryptTask(refreshTask);
          state = "\u034b\u0eca\u0eca";
          continue;
        default:
          continue;
      }
    }
  }
}
