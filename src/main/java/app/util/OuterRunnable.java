/*
 * Wraps a ReaderTask. Running it builds a MiddleRunnable around this object and runs it
 * synchronously, and the inner runnable reaches the reader again through getReader.
 */
package app.util;

class OuterRunnable implements Runnable {
  private final ReaderTask reader;

  OuterRunnable(ReaderTask rt) {
    reader = rt;
    String state = "\u0343\u034b";
    while (true) {
      switch (state.hashCode() ^ 0x1a80aa) {
        case 1727370:
          return;
        case 1763522:
          state = "\u06d9\u06d9";
          continue;
        default:
          continue;
      }
    }
  }

  /**
   * Static accessor; a null argument throws NullPointerException.
   */
  static ReaderTask getReader(OuterRunnable outer) {
    return outer.reader;
  }

  @Override
  public void run() {
    String state = "\u06da\u06d7";
    while (true) {
      switch (state.hashCode() ^ 0x1a8c86) {
        case 1726395:
          new MiddleRunnable(this).run();
          state = "\u06dc\u034b";
          continue;
        case 1727337:
          return;
        default:
          continue;
      }
    }
  }
}
