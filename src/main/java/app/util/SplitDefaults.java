/*
 * Returns what PermissionRequester.decode builds from two fixed char arrays.
 */
package app.util;

public class SplitDefaults {
	public static String getDefaults() {
		String result = PermissionRequester.decode(new char[] { ' ', '\'' }, new char[] { 'd', 'w' });
		return result;
	}
}
