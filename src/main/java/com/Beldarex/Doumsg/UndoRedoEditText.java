/*
 * Adds undo and redo to LineNumbersEditText by recording each edit as a TextChunk of deleted text,
 * inserted text and start offset. doBeforeTextChanged captures the text about to be replaced into
 * pendingChunk. doOnTextChanged then adds the inserted text and pushes the chunk onto the undo
 * stack. undo and redo move a chunk between the stacks and replay it through getText().replace,
 * setting doingUndoRedo so the two hooks skip those edits, and they run the optional listener so
 * callers can refresh canUndo and canRedo.
 */
package com.Beldarex.Doumsg;

import android.content.Context;
import android.util.AttributeSet;

import app.util.PermissionRequester;
import app.util.Task;
import app.util.TextChunk;
import app.util.TextChunkBuffer;

public abstract class UndoRedoEditText extends LineNumbersEditText
{
	/**
	 * True while undo or redo rewrites the text; both change hooks check it so that replayed edits
	 * are not recorded as new history.
	 */
	private boolean doingUndoRedo;
	private Task onUndoRedoChangedListener;
	private TextChunk pendingChunk;
	private TextChunkBuffer undoStack = new TextChunkBuffer();
	private TextChunkBuffer redoStack = new TextChunkBuffer();

	public UndoRedoEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	public void clearText() {
		undoStack.removeAll();
		redoStack.removeAll();
		if (onUndoRedoChangedListener != null)
			onUndoRedoChangedListener.execute();
		super.clearText();
	}

	public final Task getOnUndoRedoChangedListener() {
		return onUndoRedoChangedListener;
	}
	
	public final TextChunkBuffer getRedoStack() {
		return redoStack;
	}

	public final TextChunkBuffer getUndoStack() {
		return undoStack;
	}

	protected final void setDoingUndoRedo(boolean value) {
		doingUndoRedo = value;
	}

	public final void setOnUndoRedoChangedListener(Task value) {
		onUndoRedoChangedListener = value;
	}

	public final void setRedoStack(TextChunkBuffer value) {
		redoStack = value;
	}
	@Override
	public void setTextContent(CharSequence textString) {
		super.setTextContent(textString);
		if (onUndoRedoChangedListener != null)
			onUndoRedoChangedListener.execute();
	}

	public final void setUndoStack(TextChunkBuffer value) {
		undoStack = value;
	}
	@Override
	public void doBeforeTextChanged(CharSequence s, int start, int count, int after) {
		super.doBeforeTextChanged(s, start, count, after);
		if (!doingUndoRedo) {
			if (count < Integer.MAX_VALUE) {
				CharSequence subsequence = null;
				if (s != null)
					subsequence = s.subSequence(start, start + count);
				pendingChunk = new TextChunk(PermissionRequester.decode(new char[0], new char[0]), String.valueOf(subsequence), start);
			}
			else {
				undoStack.removeAll();
				redoStack.removeAll();
				pendingChunk = null;
			}
		}
	}
	public final void redo() {
		// size - 1 >= 0 is a non-empty check; a chunk with a negative start is dropped and the
		// undo stack cleared instead of replayed.
		if ((redoStack.getSize() - 1) >= 0) {
			TextChunk restoreState = redoStack.removeLast();
			if (restoreState.getStart() >= 0) {
				doingUndoRedo = true;
				// The chunk goes back on the undo stack, then its deleted span is swapped for its
				// inserted text: start 4, deleted "abc" and inserted "xy" replace 4..7 with "xy"
				// and put the cursor at 6.
				undoStack.add(restoreState);
				getText().replace(restoreState.getStart(), restoreState.getStart() + restoreState.getDeletedText().length(), restoreState.getInsertedText());
				setSelection(restoreState.getStart() + restoreState.getInsertedText().length());
				doingUndoRedo = false;
			}
			else
				undoStack.removeAll();
		}
		if (onUndoRedoChangedListener != null)
			onUndoRedoChangedListener.execute();
	}
	public final void undo() {
		if ((undoStack.getSize() - 1) >= 0) {
			TextChunk restoreState = undoStack.removeLast();
			if (restoreState.getStart() >= 0) {
				doingUndoRedo = true;
				// Start and end are clamped to the current length so replace stays in range if the
				// text is now shorter; setStart also changes the chunk kept on the redo stack.
				if (restoreState.getStart() > getText().length())
					restoreState.setStart(getText().length());
				int insertedEnd = (restoreState.getStart() + restoreState.getInsertedText().length());
				if (insertedEnd < 0)
					insertedEnd = 0;
				if (insertedEnd > getText().length())
					insertedEnd = getText().length();
				redoStack.add(restoreState);
				// Inverse of redo: start 4, inserted "xy" and deleted "abc" replace 4..6 with
				// "abc" and put the cursor at 7.
				getText().replace(restoreState.getStart(), insertedEnd, restoreState.getDeletedText());
				setSelection(restoreState.getStart() + restoreState.getDeletedText().length());
				doingUndoRedo = false;
			}
			else
				undoStack.removeAll();
			if (onUndoRedoChangedListener != null)
				onUndoRedoChangedListener.execute();
		}
	}
	public final boolean canRedo() {
		return redoStack.hasChunks();
	}
	public final boolean canUndo() {
		return undoStack.hasChunks();
	}
	protected final boolean isDoingUndoRedo() {
		return doingUndoRedo;
	}
	@Override
	public void doOnTextChanged(CharSequence s, int start, int before, int count) {
		super.doOnTextChanged(s, start, before, count);
		if (!doingUndoRedo) {
			if (pendingChunk != null) {
				if (count < Integer.MAX_VALUE) {
					if (pendingChunk != null) {
						CharSequence subsequence = null;
						if (s != null)
							subsequence = s.subSequence(start, start + count);
						pendingChunk.setText(pendingChunk.getInsertedText() + String.valueOf(subsequence));
					}
					// The chunk is stored only if the edit begins at the recorded offset, changed
					// something, and its deleted and inserted text differ; storing it clears the
					// redo history.
					if ((pendingChunk != null) && (start == pendingChunk.getStart())) {
						if (((pendingChunk != null) && (pendingChunk.getDeletedText().length() > 0)) || ((pendingChunk != null) && (pendingChunk.getInsertedText().length() > 0))) {
							String deleted = null;
							if (pendingChunk != null)
								deleted = pendingChunk.getDeletedText();
							String inserted = null;
							if (pendingChunk != null)
								inserted = pendingChunk.getInsertedText();
							if (!(deleted.equals(inserted))) {
								undoStack.add(pendingChunk);
								redoStack.removeAll();
							}
						}
					}
				}
				else {			
					undoStack.removeAll();
					redoStack.removeAll();
				}
				// Reset whether or not the chunk was stored, so each before/after pair yields at
				// most one chunk.
				pendingChunk = null;
				if (onUndoRedoChangedListener != null)
					onUndoRedoChangedListener.execute();
			}
		}
	}
}
