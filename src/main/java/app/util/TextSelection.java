/*
 * Tracks a selection in a FastEdit as two offsets: start, the anchor, and end, the moving side,
 * which may be in either order. Touch drags of the two handle drawables, the keyboard extension
 * calls and the range setters all write these offsets and then call notifyChanged. notifyChanged
 * hides the popup menu when nothing is selected and informs the editor's selectionListener.
 * getSelectionPath builds the highlight outline and also positions the handles, so it must run
 * before draw or showPopup reads handle bounds.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;

import jx.ym.fastedit.FastEdit;

public class TextSelection
{
	private final FastEdit edit;

	private Drawable startHandle;
	private Drawable endHandle;
	private boolean selected;
	private int start;
	private int end;

	public TextSelection(FastEdit edit) {
		this.edit = edit;
		this.startHandle = this.edit.getResources().getDrawable(DrawableRes2.ic_water_start);
		this.endHandle = this.edit.getResources().getDrawable(DrawableRes2.ic_water_end);
	}
	/**
	 * The start handle is a 24dp square whose right edge sits on the cursor x, one line height
	 * below y, shifted by the scroll. If dpToPx(edit, 24) gives 48, then x 300 and scroll 50 give
	 * left 202 and right 250.
	 */
	private void placeStartHandle(Drawable img, float x, float y) {
		int left = (int)(x - FastEdit.dpToPx(edit, 24) - edit.codeScrollX);
		int top = (int)(y + edit.getLineHeight() - edit.codeScrollY);

		img.setBounds(left, top, (int)(left + FastEdit.dpToPx(edit, 24)), (int)(top + FastEdit.dpToPx(edit, 24)));
	}
	/**
	 * Mirrors the start handle, with its left edge on the cursor x instead.
	 */
	private void placeEndHandle(Drawable img, float x, float y) {
		int left = (int)(x - edit.codeScrollX);
		int top = (int)(y + edit.getLineHeight() - edit.codeScrollY);

		img.setBounds(left, top, (int)(left + FastEdit.dpToPx(edit, 24)), (int)(top + FastEdit.dpToPx(edit, 24)));
	}
	/**
	 * Set on touch down: which handle is held, and the x offset from the touch to the handle edge
	 * that marks the cursor, so the handle does not jump under the finger.
	 */
	boolean draggingStart;
	boolean draggingEnd;
	float startGrabX;
	float endGrabX;

	public void cancel() {
		end = start;
		setSelected(false);
		FastEdit.updateCursorColumnOf(edit);
		notifyChanged();
	}
	/**
	 * Deletes the ascending range and keeps its lower offset as start, so cancel collapses the
	 * cursor at the deletion point.
	 */
	public void delete() {

		int start;
		int end;

		if (this.start < this.end) {
			start = this.start;
			end = this.end;
		} else {
			start = this.end;
			end = this.start;
		}

		edit.deleteRange(start, end);
		this.start = start;
		cancel();
		notifyChanged();
	}
	public int getEnd() {
		return end > start ? end : start;
	}
	public int getStart() {
		return start > end ? end : start;
	}
	public boolean isSelected() {
		return selected;
	}
	/**
	 * Returns true when a handle drag consumed the event. A down outside both handles, or an up
	 * with no drag, returns false so the editor can handle it. The end handle is tested first when
	 * the two overlap.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (!isSelected()) {
			return false;
		}

		float x = event.getX();
		float y = event.getY();

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				dismissPopup();
				draggingStart = false;
				draggingEnd = false;
				if (endHandle.getBounds().contains((int)x, (int)y)) {
					draggingEnd = true;
					endGrabX = endHandle.getBounds().left - x;
					break;
				}
				if (startHandle.getBounds().contains((int)x, (int)y)) {
					draggingStart = true;
					startGrabX = startHandle.getBounds().right - x;
					break;
				}
				return false;
			case MotionEvent.ACTION_UP:
				if (draggingStart || draggingEnd) {
					showPopup();
				} else {
					return false;
				}
				return true;
			case MotionEvent.ACTION_MOVE:
				break;
			default:
				return true;
		}
		// a touch down on a handle and every move update the dragged end
		if (draggingStart) {
			// Touch y is capped at the end handle's line, and start is kept at least one before
			// end.
			float realY = y > endHandle.getBounds().bottom - edit.getLineHeight() ? endHandle.getBounds().bottom - edit.getLineHeight() : y;
			start = edit.getPosAt(startGrabX + x, realY - edit.getLineHeight());

			if (start >= end) {
				start = end - 1;
			}
			edit.postInvalidate();
		} else if (draggingEnd) {
			float realY = y < startHandle.getBounds().bottom - edit.getLineHeight() ? startHandle.getBounds().bottom - edit.getLineHeight() : y;
			// Touch y is floored at the start handle's line and capped half a line past the last
			// line. With 10 lines of height 40 and scroll 100, the cap is 10.5 × 40 − 100 = 320.
			realY = realY >= (edit.getLineCount() + 0.5f) * edit.getLineHeight() - edit.getCodeScrollY() ? (edit.getLineCount() + 0.5f) * edit.getLineHeight() - edit.getCodeScrollY() : realY;

			end = edit.getPosAt(endGrabX + x, realY - edit.getLineHeight());

			if (end <= start) {
				end = start + 1;
			}

			edit.postInvalidate();
		} else {
			return false;
		}
		return true;
	}
	/**
	 * Notifies only when the flag actually changes.
	 */
	public void setSelected(boolean newValue) {
		if (selected ? !newValue : newValue) {
			selected = newValue;
			notifyChanged();
		}
	}
	public void collapseTo(int pos) {
		start = pos;
		end = pos;
		notifyChanged();
	}
	public void moveCursorLeft(int chars) {
		end -= chars;
		edit.setCursorPos(end);
		FastEdit.updateCursorColumnOf(edit);
		notifyChanged();
	}

	public void moveCursorRight(int chars) {
		end += chars;
		edit.setCursorPos(end);
		FastEdit.updateCursorColumnOf(edit);
		notifyChanged();
	}

	/**
	 * Vertical moves reuse edit.cursorColumn without updating it, so the column from the last
	 * horizontal move survives short lines. A move past the first line does nothing.
	 */
	public void moveCursorUp(int lines) {
		int line = edit.getLineIndex(end);
		line -= lines;
		if (line >= 0) {
			end = edit.getPosInLine(line, edit.cursorColumn);
			edit.setCursorPos(end);
			notifyChanged();
		}
	}

	public void moveCursorDown(int lines) {
		int line = edit.getLineIndex(end);
		line += lines;
		if (line < edit.getLineCount()) {
			end = edit.getPosInLine(line, edit.cursorColumn);
			edit.setCursorPos(end);
			notifyChanged();
		}
	}

	/**
	 * Has a side effect: a nonempty range turns the selected flag on before it is reported.
	 */
	public boolean hasSelection() {
		if (start != end) {
			setSelected(true);
		}
		return isSelected();
	}

	public void setRange(int newStart, int newEnd) {
		start = newStart;
		end = newEnd;
		edit.setCursorPos(end);
		FastEdit.updateCursorColumnOf(edit);
		notifyChanged();
	}
	void notifyChanged() {
		if (!isSelected()) {
			dismissPopup();
		}

		if (edit.selectionListener != null) {
			edit.selectionListener.onSelectionChanged(this);
		}
	}
	void dismissPopup() {
		edit.selectMenu.dismiss();
	}
	/**
	 * Places the menu one line plus its own height above the start handle, with its left at the
	 * handle's right edge. The top is capped so the menu's bottom stays inside the view. A menu
	 * already showing is moved rather than shown again.
	 */
	public void showPopup() {
		if (!isSelected()) {
			return;
		}
		// Called only to place the handles, whose bounds are read below.
		getSelectionPath();

		int[] location = new int[2];
		edit.getLocationInWindow(location);

		int targetLeft = location[0] + startHandle.getBounds().right;
		int targetTop = location[1] + (int)(startHandle.getBounds().top - edit.getLineHeight()) - edit.selectMenu.getHeight();

		if (targetTop > location[1] + edit.getHeight() - edit.selectMenu.getHeight()) {
			targetTop = location[1] + edit.getHeight() - edit.selectMenu.getHeight();
		}

		if (edit.selectMenu.isShowing()) {
			edit.selectMenu.update(targetLeft, targetTop, edit.selectMenu.getWidth(), edit.selectMenu.getHeight());
		} else {
			edit.selectMenu.showAtLocation(edit, Gravity.TOP | Gravity.LEFT, targetLeft, targetTop);
		}
	}
	public void selectToLineEnd() {
		end = edit.getLineEnd(edit.getLineIndex(edit.cursorPos));

		edit.setCursorPos(end);
		FastEdit.updateCursorColumnOf(edit);
		notifyChanged();
	}

	public void selectToLineStart() {
		end = edit.getLineStart(edit.getLineIndex(edit.cursorPos));

		edit.setCursorPos(end);
		FastEdit.updateCursorColumnOf(edit);
		notifyChanged();
	}
	public Path getSelectionPath() {
		int start;
		int end;

		if (this.start < this.end) {
			start = this.start;
			end = this.end;
		} else {
			start = this.end;
			end = this.start;
		}
		Path result = new Path();

		float startX = FastEdit.cursorXOf(edit, start);
		float startY = FastEdit.lineYOf(edit, start);
		float endX = FastEdit.cursorXOf(edit, end);
		float endY = FastEdit.lineYOf(edit, end);

		placeStartHandle(startHandle, startX, startY);
		placeEndHandle(endHandle, endX, endY);

		// Points are converted to view space and clamped to the view. y may go one line above the
		// top, so a partly scrolled-off line still shows.
		float scrollX = edit.getCodeScrollX();

		// Clip X to be always visible:
		startX = startX - scrollX < 0
			? 0
			: startX - scrollX > edit.getWidth()
			? edit.getWidth()
			: startX - scrollX;

		endX = endX - scrollX < 0
			? 0
			: endX - scrollX > edit.getWidth()
			? edit.getWidth()
			: endX - scrollX;

		float scrollY = edit.getCodeScrollY();

		// Clip Y to be always visible:
		startY = startY - scrollY < -edit.getLineHeight()
			? -edit.getLineHeight()
			: startY - scrollY > edit.getHeight()
			? edit.getHeight()
			: startY - scrollY;

		endY = endY - scrollY < -edit.getLineHeight()
			? -edit.getLineHeight()
			: endY - scrollY > edit.getHeight()
			? edit.getHeight()
			: endY - scrollY;

		float lineNumLeft = edit.getLineNumberWidth() + edit.getLineNumberMargin() - scrollX;

		lineNumLeft = lineNumLeft < 0 ? 0 : lineNumLeft;

		// The outline goes down one line from the start point, then left to the gutter, down to
		// the bottom of the end line, right to endX, up to endY, out to the view's right edge, and
		// back to the start line.
		result.moveTo(startX, startY);
		result.lineTo(startX, startY + edit.getLineHeight());
		result.lineTo(lineNumLeft, startY + edit.getLineHeight());
		result.lineTo(lineNumLeft, endY + edit.getLineHeight());
		result.lineTo(endX, endY + edit.getLineHeight());
		result.lineTo(endX, endY);
		result.lineTo(edit.getWidth(), endY);
		result.lineTo(edit.getWidth(), startY);
		result.close();
		return result;
	}
	/**
	 * Handles appear only while selected, at the bounds from the last getSelectionPath call.
	 */
	public void draw(Canvas canvas) {
		if (isSelected()) {
			startHandle.draw(canvas);
			endHandle.draw(canvas);
		}
	}

}
