/*
 * Keeps typed settings in one static in-memory map that every caller shares, and writes nothing to
 * storage. Each getter casts the stored object to its own wrapper type and returns the default
 * when the key is absent or maps to null. Reading a key that was stored under another type throws
 * ClassCastException.
 */
package app.util;

import java.util.HashMap;

public class SettingsStore {
	private static HashMap<String, Object> values = new HashMap<String, Object>();

	public static float getFloat(String key, float defaultValue) {
		Float val = (Float) values.get(key);
		if (val == null)
			return defaultValue;
		return val.floatValue();
	}

	public static int getInt(String key, int defaultValue) {
		Integer val = (Integer) values.get(key);
		if (val == null)
			return defaultValue;
		return val.intValue();
	}

	public static void putFloat(String key, float value) {
		values.put(key, new Float(value));
	}

	public static void putInt(String key, int value) {
		values.put(key, new Integer(value));
	}

	public static void putBoolean(String key, boolean value) {
		values.put(key, new Boolean(value));
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		Boolean value = (Boolean) values.get(key);
		if (value == null)
			return defaultValue;
		return value.booleanValue();
	}
}
