/*
 * Callback through which a TextSelection reports each change of its range or state.
 */
package app.util;

public interface SelectionListener {
	void onSelectionChanged(TextSelection selection);
}
