/*
 * Keeps an undo stack and a redo stack of actions. Undo reverses the top action and moves it to
 * the redo stack, and redo reapplies it and moves it back. Each push empties the redo stack, so
 * redo can only follow undo.
 */
package util;

import java.util.ArrayList;
import java.util.List;

import app.util.UndoableAction;

public class UndoManager {
	private final List<UndoableAction> undoStack = new ArrayList<>();
	private final List<UndoableAction> redoStack = new ArrayList<>();

	public UndoManager() {
	}

	/*新的操作能并入上一个操作时，只保留上一个*/
	public void push(UndoableAction action) {
		if (undoStack.isEmpty() || !undoStack.get(undoStack.size() - 1).merge(action)) {
			undoStack.add(action);
		}
		// A new action ends the redo history, since an undone action would otherwise be redone
		// over a state it never saw.
		redoStack.clear();
	}

	public boolean canUndo() {
		return !undoStack.isEmpty();
	}

	public boolean canRedo() {
		return !redoStack.isEmpty();
	}

	public void undo() {
		if (canUndo()) {
			UndoableAction action = undoStack.remove(undoStack.size() - 1);
			action.undo();
			redoStack.add(action);
		}
	}

	public void redo() {
		if (canRedo()) {
			UndoableAction action = redoStack.remove(redoStack.size() - 1);
			action.redo();
			undoStack.add(action);
		}
	}

	public void clear() {
		undoStack.clear();
		redoStack.clear();
	}
}
