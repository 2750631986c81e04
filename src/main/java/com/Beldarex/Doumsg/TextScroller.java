package com.Beldarex.Doumsg;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.HideThumbTask;
import app.util.StyleableIds;
import app.util.ThumbScrollListener;

/**
 * The fast-scroll thumb laid over a TextProcessor's right edge. A scroll of the processor shows
 * the thumb, dragging it scrolls the processor, and a posted HideThumbTask hides it again.
 */
public class TextScroller extends View
{
	public static final int STATE_SHOWN = 1;
	public static final int STATE_DRAGGING = 2;
	public static final int STATE_HIDDEN = 3;
	private static final long HIDE_DELAY = 1500;
	private final Drawable thumbNormal;
	private final Drawable thumbDragging;
	private final HideThumbTask hideTask;
	private TextProcessor processor;
	private int state = STATE_HIDDEN;

	public TextScroller(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.TextScroller);
		thumbNormal = a.getDrawable(StyleableIds.TextScroller_thumbNormal);
		thumbDragging = a.getDrawable(StyleableIds.TextScroller_thumbDragging);
		// The tint marks the resting thumb; the dragged one keeps its own colour.
		if (a.hasValue(StyleableIds.TextScroller_thumbTint))
			thumbNormal.mutate().setTint(a.getColor(StyleableIds.TextScroller_thumbTint, 0));
		a.recycle();
		hideTask = new HideThumbTask(this);
	}

	public void attach(TextProcessor processor) {
		this.processor = processor;
		processor.setOnScrollListener(new ThumbScrollListener(this));
	}

	public void setState(int state) {
		this.state = state;
		removeCallbacks(hideTask);
		if (state == STATE_SHOWN)
			postDelayed(hideTask, HIDE_DELAY);
		invalidate();
	}

	/** Shows the thumb after a scroll, unless it is being dragged. */
	public void show() {
		if (state != STATE_DRAGGING)
			setState(STATE_SHOWN);
	}

	// How far the processor can scroll; 0 when all its text fits.
	private int getRange() {
		Layout layout = processor.getLayout();
		if (layout == null)
			return 0;
		return Math.max(0, layout.getHeight() + processor.getTotalPaddingTop() + processor.getTotalPaddingBottom() - processor.getHeight());
	}

	private int getThumbTop() {
		int range = getRange();
		if (range == 0)
			return 0;
		return (int) ((long) processor.getScrollY() * (getHeight() - thumbNormal.getIntrinsicHeight()) / range);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (processor == null || state == STATE_HIDDEN || getRange() == 0)
			return;
		Drawable thumb = state == STATE_DRAGGING ? thumbDragging : thumbNormal;
		int top = getThumbTop();
		thumb.setBounds(getWidth() - thumb.getIntrinsicWidth(), top, getWidth(), top + thumb.getIntrinsicHeight());
		thumb.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A hidden thumb lets every touch through to the processor below.
		if (processor == null || state == STATE_HIDDEN)
			return false;
		int thumbHeight = thumbNormal.getIntrinsicHeight();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				int top = getThumbTop();
				if (event.getY() < top || event.getY() > top + thumbHeight)
					return false;
				setState(STATE_DRAGGING);
				return true;
			case MotionEvent.ACTION_MOVE:
				if (state == STATE_DRAGGING && getHeight() > thumbHeight) {
					int y = (int) ((event.getY() - thumbHeight / 2f) * getRange() / (getHeight() - thumbHeight));
					processor.scrollTo(processor.getScrollX(), Math.max(0, Math.min(getRange(), y)));
					invalidate();
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				setState(STATE_SHOWN);
				return true;
			default:
				return false;
		}
	}
}
