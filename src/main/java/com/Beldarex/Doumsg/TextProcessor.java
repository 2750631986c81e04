/*
 * The editor reads its size, typeface, wrapping, line-number, highlight and indent flags from a
 * TextStyle, and passes each scroll to one listener.
 */
package com.Beldarex.Doumsg;

import android.content.Context;
import android.util.AttributeSet;

import app.util.OnScrollListener;
import app.util.TextStyle;

/**
 * The editor view of the edit dialog; refresh() applies the TextStyle given to setEditorConfig.
 */
public class TextProcessor extends AutoIndentEditText
{
	private TextStyle editorConfig;
	private OnScrollListener onScrollListener;

	public TextProcessor(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setEditorConfig(TextStyle config) {
		editorConfig = config;
	}

	/**
	 * setEditorConfig must come first, or editorConfig is null and this throws.
	 */
	public void refresh() {
		// A size of 0 or less, or a null typeface, leaves the current value.
		if (editorConfig.getSize() > 0)
			setTextSize(editorConfig.getSize());
		if (editorConfig.getTypeface() != null)
			setTypeface(editorConfig.getTypeface());
		// Word wrap off means horizontal scrolling on.
		setHorizontallyScrolling(!editorConfig.isWordWrap());
		showLineNumbers = editorConfig.isShowLineNumbers();
		highlightCurrentLine = editorConfig.isHighlightCurrentLine();
		autoIndent = editorConfig.isAutoIndent();
		// Redraws so the new gutter and highlight flags take effect.
		invalidate();
	}

	public void setOnScrollListener(OnScrollListener listener) {
		onScrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldX, int oldY) {
		// The listener sees the scroll after the view has handled it.
		super.onScrollChanged(x, y, oldX, oldY);
		if (onScrollListener != null)
			onScrollListener.onScrollChanged(x, y, oldX, oldY);
	}
}
