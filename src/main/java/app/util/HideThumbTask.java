/*
 * Runnable that sets the scroller it holds to STATE_HIDDEN when run. The package-level static
 * getter lets other classes reach that scroller.
 */
package app.util;

import com.Beldarex.Doumsg.TextScroller;

/**
 * Sets the scroller's state to 3 when run.
 */

public class HideThumbTask implements Runnable {

	private final TextScroller scroller;

	public HideThumbTask(TextScroller scroller) {
		this.scroller = scroller;
	}

	static TextScroller getScroller(HideThumbTask runnable) {
		return runnable.scroller;
	}

	@Override
	public final void run() {
		scroller.setState(TextScroller.STATE_HIDDEN);
	}
}
