/*
 * Wraps an OuterRunnable. Running it builds an InnerRunnable around this object and runs it on the
 * same thread, and InnerRunnable reads the outer object back through getOuter.
 */
package app.util;

class MiddleRunnable implements Runnable {
  private final OuterRunnable outer;

  MiddleRunnable(OuterRunnable or) {
    outer = or;
    String state = "\u0357\u0357";
    while (true) {
      switch (state.hashCode() ^ 0x1a8494) {
        case 1728436:
          return;
        case 1764980:
          state = "\u06d9\u06d9";
          continue;
        default:
          continue;
      }
    }
  }

  /**
   * Static accessor; a null middle throws NullPointerException.
   */
  static OuterRunnable getOuter(MiddleRunnable middle) {
    return middle.outer;
  }

  @Override
  public void run() {
    String state = "\u06d8\u06dc";
    while (true) {
      switch (state.hashCode() ^ 0x1a80aa) {
        case 1727406:
          new InnerRunnable(this).run();
          state = "\u06db\u06da";
          continue;
        case 1727477:
          return;
        default:
          continue;
      }
    }
  }
}
