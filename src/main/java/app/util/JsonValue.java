package app.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonValue {
	public Object value;

	public JsonValue(String string) {
		try {
			value = new JSONObject(string);
		} catch (JSONException e) {
			try {
				value = new JSONArray(string);
			} catch (JSONException e1) {
				// neither an object nor an array: value stays null
			}
		}
	}

	public Object get(String string) throws JSONException {
		if (value instanceof JSONObject) {
			return ((JSONObject)value).get(string);
		}
		if (value instanceof JSONArray) {
			JSONArray array = (JSONArray)value;
			int index = Integer.parseInt(string);
			return array.get(index);
		}
		return null;
	}

	public int length() {
		if (value instanceof JSONObject) {
			return ((JSONObject)value).length();
		}
		if (value instanceof JSONArray) {
			return ((JSONArray)value).length();
		}
		return 0;
	}

	public void put(Object object) {
		if (value instanceof JSONArray) {
			((JSONArray)value).put(object);
		}
	}

	public void put(String string, Object object) throws JSONException {
		if (value instanceof JSONObject) {
			((JSONObject)value).put(string, object);
		} else if (value instanceof JSONArray) {
			JSONArray array = (JSONArray)value;
			int index = Integer.parseInt(string);
			array.put(index, object);
		}
	}

	public void remove(String string) {
		if (value instanceof JSONObject) {
			((JSONObject)value).remove(string);
		} else if (value instanceof JSONArray) {
			JSONArray array = (JSONArray)value;
			int index = Integer.parseInt(string);
			array.remove(index);
		}
	}
}
