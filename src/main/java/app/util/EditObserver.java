package app.util;

public interface EditObserver {
	void onChange(String text, int line, int col);
	void onInsert(int line, String text);
}
