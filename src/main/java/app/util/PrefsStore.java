/*
 * Wraps one private SharedPreferences file and a single editor made once in the constructor,
 * reading and writing values by their runtime type. get picks a typed getter from the class of the
 * default, and put picks a typed setter from the class of the value, so a value stored as a Float
 * is read back only when the default is a Float too. Every write commits straight away, so a
 * change is stored before the call returns.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PrefsStore {
	private SharedPreferences prefs;
	/**
	 * Shared by put, clear and remove; each stages its change here and then commits it.
	 */
	private SharedPreferences.Editor prefsEditor;

	public PrefsStore(Context ctx, String name) {
		this.prefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		this.prefsEditor = this.prefs.edit();
	}

	// The type of the default value decides which getter is used
	public Object get(String key, Object defaultValue) {
		if (defaultValue instanceof String) {
			return this.prefs.getString(key, (String) defaultValue);
		}
		if (defaultValue instanceof Integer) {
			int iDefault = (Integer) defaultValue;
			return new Integer(this.prefs.getInt(key, iDefault));
		}
		if (defaultValue instanceof Boolean) {
			boolean bDefault = (Boolean) defaultValue;
			return new Boolean(this.prefs.getBoolean(key, bDefault));
		}
		if (defaultValue instanceof Float) {
			float fDefault = (Float) defaultValue;
			return new Float(this.prefs.getFloat(key, fDefault));
		}
		if (defaultValue instanceof Long) {
			long lDefault = (Long) defaultValue;
			return new Long(this.prefs.getLong(key, lDefault));
		}
		// Any other default type: the stored string, or null
		String sDefault = this.prefs.getString(key, (String) null);
		return sDefault;
	}

	// Stores the value by its type and commits at once; other types are stored as their string form
	public void put(String key, Object value) {
		if (value instanceof String) {
			prefsEditor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			int iValue = (Integer) value;
			prefsEditor.putInt(key, iValue);
		} else if (value instanceof Boolean) {
			boolean bValue = (Boolean) value;
			prefsEditor.putBoolean(key, bValue);
		} else if (value instanceof Float) {
			float fValue = (Float) value;
			prefsEditor.putFloat(key, fValue);
		} else if (value instanceof Long) {
			long lValue = (Long) value;
			prefsEditor.putLong(key, lValue);
		} else {
			// A null value matches none of the checks above, so this call throws a
			// NullPointerException.
			String sValue = value.toString();
			prefsEditor.putString(key, sValue);
		}
		prefsEditor.commit();
	}

	public void clear() {
		// Nothing is removed until the commit below runs.
		prefsEditor.clear();
		prefsEditor.commit();
	}

	public void remove(String key) {
		prefsEditor.remove(key);
		prefsEditor.commit();
	}

	public Boolean contains(String key) {
		boolean containsBool = this.prefs.contains(key);
		return new Boolean(containsBool);
	}

	public Map<String, ?> getAll() {
		Map<String, ?> prefsMap = this.prefs.getAll();
		return prefsMap;
	}
}
