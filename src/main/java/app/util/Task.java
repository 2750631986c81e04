package app.util;

/**
 * A callback with no arguments, such as the editor's undo/redo change listener.
 */
public interface Task {
	void execute();
}
