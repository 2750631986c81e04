package app.util;

public class FloatUtils {

	/**
	 * Returns whether the two floats are exactly equal.
	 */
	public static boolean equals(float float1, float float2) {
		return float1 == float2;
	}
}
