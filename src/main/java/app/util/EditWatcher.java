/*
 * Callback contract for the stages of a text edit: before the change, during it, and after it on
 * the resulting Editable.
 */
package app.util;

import android.text.Editable;

/**
 * Listener for text changes.
 */
public abstract interface EditWatcher {

	public abstract void beforeTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter);

	public abstract void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter);

	public abstract void afterTextChanged(Editable s);
}
