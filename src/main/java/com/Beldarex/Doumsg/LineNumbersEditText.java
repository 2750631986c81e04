package com.Beldarex.Doumsg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.EditText;

import app.util.ColorRes;
import app.util.DipConverter;
import app.util.LineNumberWatcher;
import app.util.TextSizeSyncTask;
import app.util.TypefaceApplier;

/**
 * An EditText with a gutter of line numbers at its left edge. Each text change is handed to the
 * do* hooks through a LineNumberWatcher.
 */
public abstract class LineNumbersEditText extends EditText
{
	protected boolean showLineNumbers;
	protected boolean highlightCurrentLine;
	private final LineNumberWatcher watcher;
	private final Paint numberPaint;
	private final Paint contentPaint;
	private final int basePaddingLeft;
	private final float margin;
	private final int lineColor;
	private final int rectColor;

	public LineNumbersEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		numberPaint.setColor(getResources().getColor(ColorRes.note_edittext_line_number_color));
		numberPaint.setTextAlign(Paint.Align.RIGHT);
		numberPaint.setTextSize(getTextSize());
		numberPaint.setTypeface(getTypeface());
		contentPaint = new Paint(numberPaint);
		lineColor = getResources().getColor(ColorRes.note_edittext_line_color);
		rectColor = getResources().getColor(ColorRes.note_edittext_line_number_rect_color);
		basePaddingLeft = getPaddingLeft();
		margin = DipConverter.dipToPx(context, 4);
		watcher = new LineNumberWatcher(this);
		addTextChangedListener(watcher);
	}

	/** The paint that draws the line numbers. */
	public static Paint getNumberPaint(LineNumbersEditText editText) {
		return editText.numberPaint;
	}

	/** The paint that draws the gutter and the current-line highlight. */
	public static Paint getContentPaint(LineNumbersEditText editText) {
		return editText.contentPaint;
	}

	public void clearText() {
		setTextContent("");
	}

	/**
	 * Replaces the whole text without passing through the watcher, so the change is not recorded.
	 */
	public void setTextContent(CharSequence textString) {
		removeTextChangedListener(watcher);
		setText(textString);
		addTextChangedListener(watcher);
	}

	public void doBeforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void doOnTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void doAfterTextChanged(Editable s) {
	}

	// The paints are synced by posted tasks, since TextView's constructor calls these before
	// the paints exist.
	@Override
	public void setTypeface(Typeface tf) {
		super.setTypeface(tf);
		post(new TypefaceApplier(this, tf));
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		post(new TextSizeSyncTask(this));
	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Layout layout = getLayout();
		if (layout == null) {
			super.onDraw(canvas);
			return;
		}
		CharSequence text = getText();
		int top = getTotalPaddingTop();
		int left = getScrollX();
		int first = layout.getLineForVertical(Math.max(0, getScrollY() - top));
		int last = layout.getLineForVertical(getScrollY() + getHeight() - top);
		int firstStart = layout.getLineStart(first);
		// number is the text line that holds the first visible layout line; total is the count.
		int number = 1;
		int total = 1;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\n') {
				total++;
				if (i < firstStart)
					number++;
			}
		}
		int gutter = (int) (numberPaint.measureText(String.valueOf(total)) + 2 * margin);
		int paddingLeft = showLineNumbers ? gutter : basePaddingLeft;
		if (getPaddingLeft() != paddingLeft) {
			// The new padding lays the text out again and draws once more.
			setPadding(paddingLeft, getPaddingTop(), getPaddingRight(), getPaddingBottom());
			super.onDraw(canvas);
			return;
		}
		if (highlightCurrentLine && getSelectionStart() >= 0 && getSelectionStart() == getSelectionEnd()) {
			int line = layout.getLineForOffset(getSelectionStart());
			contentPaint.setColor(lineColor);
			canvas.drawRect(left, top + layout.getLineTop(line), left + getWidth(), top + layout.getLineBottom(line), contentPaint);
		}
		if (showLineNumbers) {
			contentPaint.setColor(rectColor);
			canvas.drawRect(left, getScrollY(), left + gutter, getScrollY() + getHeight(), contentPaint);
		}
		super.onDraw(canvas);
		if (showLineNumbers) {
			for (int line = first; line <= last; line++) {
				int start = layout.getLineStart(line);
				// A wrapped line's continuation gets no number.
				if (start == 0 || text.charAt(start - 1) == '\n') {
					if (line > first)
						number++;
					canvas.drawText(String.valueOf(number), left + gutter - margin, top + layout.getLineBaseline(line), numberPaint);
				}
			}
		}
	}
}
