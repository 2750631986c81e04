package app.util;

/**
 * Receives the text a ShaderEditor saves.
 */
public interface OnSaveListener {
	void onSave(String text);
}
