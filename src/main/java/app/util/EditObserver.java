/*
 * Callback pair reporting text that was deleted or inserted, with its positions.
 */
package app.util;

public interface EditObserver {
	void onTextDeleted(String deleted, int start, int end);
	void onTextInserted(int start, String text);
}
