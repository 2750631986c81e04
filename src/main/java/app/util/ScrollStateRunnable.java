package app.util;

import com.Beldarex.Doumsg.TextScroller;

/**
 * Sets the scroller's state to 3 when run.
 */

public class ScrollStateRunnable implements Runnable {

	private final TextScroller scroller;

	public ScrollStateRunnable(TextScroller scroller) {
		this.scroller = scroller;
	}

	static TextScroller getScroller(ScrollStateRunnable runnable) {
		return runnable.scroller;
	}

	@Override
	public final void run() {
		scroller.setState(3);
	}
}
