package app.util;

public interface EditObserver {
	void onDelete(String deleted, int start, int end);
	void onInsert(int line, String text);
}
