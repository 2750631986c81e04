/*
 * Converts text to a char array, with null staying null, and tells whether a char is a letter, a
 * digit or an underscore.
 */
package util;

public class TextUtils {

	public static char[] toChars(CharSequence text) {
		return text == null ? null : text.toString().toCharArray();
	}

	public static boolean isWordChar(char c) {
		return Character.isLetterOrDigit(c) || c == '_';
	}
}
