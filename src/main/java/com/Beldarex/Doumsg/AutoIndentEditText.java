/*
 * The hook runs after the parent class has handled the change, and only for one newly typed
 * newline outside undo, redo and internal edits.
 */
package com.Beldarex.Doumsg;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ReplaceTextTask;

/**
 * After a typed newline, posts a ReplaceTextTask that adds the previous line's leading
 * whitespace, recorded as one undo step together with the newline.
 */
public abstract class AutoIndentEditText extends UndoRedoEditText
{
	protected boolean autoIndent;
	private boolean internalEdit;

	public AutoIndentEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setInternalEdit(AutoIndentEditText editText, boolean value) {
		editText.internalEdit = value;
	}

	@Override
	public void doOnTextChanged(CharSequence s, int start, int before, int count) {
		super.doOnTextChanged(s, start, before, count);
		// before == 0 and count == 1 mean one inserted character; with internalEdit true, set
		// through setInternalEdit, the change is skipped.
		if (autoIndent && !internalEdit && !isDoingUndoRedo() && before == 0 && count == 1 && s.charAt(start) == '\n') {
			// Walks back to the start of the line the newline ended; for "  foo" with the newline
			// at 5, lineStart is 0 and indentEnd stops at 2.
			int lineStart = start;
			while (lineStart > 0 && s.charAt(lineStart - 1) != '\n')
				lineStart--;
			int indentEnd = lineStart;
			while (indentEnd < start && (s.charAt(indentEnd) == ' ' || s.charAt(indentEnd) == '\t'))
				indentEnd++;
			if (indentEnd > lineStart) {
				String replacement = "\n" + s.subSequence(lineStart, indentEnd);
				// Replaces the single newline with "\n  " and puts the cursor at 5 + 3 = 8.
				post(new ReplaceTextTask(this, start, 1, replacement, start + replacement.length()));
			}
		}
	}
}
