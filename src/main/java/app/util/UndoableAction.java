/*
 * An edit step that can be undone, redone and merged with another.
 */
package app.util;

public interface UndoableAction {
	void undo();
	void redo();
	/**
	 * True when other was absorbed into this action.
	 */
	boolean merge(UndoableAction other);
}
