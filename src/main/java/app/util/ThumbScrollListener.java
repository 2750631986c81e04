package app.util;

import com.Beldarex.Doumsg.TextScroller;

/**
 * Shows the fast-scroll thumb whenever the editor it is attached to scrolls.
 */
public class ThumbScrollListener implements OnScrollListener {

	private final TextScroller scroller;

	public ThumbScrollListener(TextScroller scroller) {
		this.scroller = scroller;
	}

	@Override
	public void onScrollChanged(int x, int y, int oldX, int oldY) {
		scroller.show();
	}
}
