/*
 * Turns gesture detector callbacks into editor scrolling, flinging, tapping and selection. onDown
 * records the scroll offset where a drag starts, and onScroll adds the finger's travel to it. A
 * second down within 300 ms of the last one counts as a double tap and selects text. The flung
 * flag is set by onFling and cleared on each fresh down, and it stops onTap from running after a
 * fling.
 */
package app.util;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;

import jx.ym.fastedit.FastEdit;

public class GestureHandler implements GestureDetector.OnGestureListener{
	float downX;
	float downY;
	boolean flung;
	long downTime;
	private final FastEdit edit;
	
	public GestureHandler(FastEdit edit) {
		this.edit = edit;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		boolean ret = false;
		// On a double tap the scroll origin and fling state stay unchanged and false is returned.
		// onDoubleTap zeroes downTime, so a third quick down starts a fresh gesture.
		if(System.currentTimeMillis() - downTime < 300) {
			onDoubleTap();
		}else{
			downTime = System.currentTimeMillis();
			downX = edit.codeScrollX;
			downY = edit.codeScrollY;
			if(!edit.scroller.isFinished()) {
				edit.scroller.abortAnimation();			
			}
			flung = false;
			ret = true;
		}
		return ret;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Velocities are negated because content scrolls opposite to the finger, and offsets are
		// bounded between 0 and Integer.MAX_VALUE.
		edit.scroller.fling((int)edit.codeScrollX, (int)edit.codeScrollY, (int)-velocityX, (int)-velocityY, 0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
		flung = true;
		return false;
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void onLongPress(MotionEvent e) {
		int pos = edit.getPosAt(e.getX(), e.getY());
		edit.setCursorPos(pos);
		edit.select();
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// The target is the start offset plus the distance from the first touch to the current
		// one. For example, downX 100, e1 x 300 and e2 x 250 give 150.
		edit.scrollCodeTo(downX - e2.getX() + e1.getX(), downY - e2.getY() + e1.getY());
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if(!flung) {
			edit.onTap(e);
		}
		return false;
	}
	
	void onDoubleTap() {
		downTime = 0;
		edit.select();
	}

}
