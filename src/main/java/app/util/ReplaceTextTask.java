/*
 * Replaces a span of an AutoIndentEditText's text and folds the change into an existing undo
 * entry. It then places the cursor and notifies the undo listener. The internal-edit flag is set
 * for the whole run.
 */
package app.util;

import com.Beldarex.Doumsg.AutoIndentEditText;

public class ReplaceTextTask implements Runnable {
	private final AutoIndentEditText editText;
	private final int start;
	private final int length;
	private final String replacement;
	private final int selectionIndex;

	public ReplaceTextTask(AutoIndentEditText editText, int start, int length, String replacement, int selectionIndex) {
		this.editText = editText;
		this.start = start;
		this.length = length;
		this.replacement = replacement;
		this.selectionIndex = selectionIndex;
	}

	@Override
	public final void run() {
		AutoIndentEditText.setInternalEdit(editText, true);
		editText.getText().replace(start, start + length, replacement);
		// The newest undo entry is discarded, and the one before it is popped to be rewritten with
		// the replacement. When replacement equals the decoded value, that entry stays removed.
		editText.getUndoStack().removeLast();
		TextChunk chunk = editText.getUndoStack().removeLast();
		if (!replacement.equals(PermissionRequester.decode(new char[0], new char[0]))) {
			chunk.setText(replacement);
			editText.getUndoStack().add(chunk);
		}
		editText.setSelection(selectionIndex);
		Task onUndoRedoChangedListener = editText.getOnUndoRedoChangedListener();
		if (onUndoRedoChangedListener != null) {
			onUndoRedoChangedListener.execute();
		}
		AutoIndentEditText.setInternalEdit(editText, false);
	}
}
