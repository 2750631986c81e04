/*
 * Builds a text dump of an object's own instance fields by reflection, appending one piece per
 * field through formatField, where each piece ends with the separator set up in the static block.
 * Static fields are skipped. A null value is replaced by a decoded string before formatting, so
 * formatField never calls toString on null.
 */
package app.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BufferedFieldDumper {
	 private static String separator;
	    static {
	        separator = PermissionRequester.decode(new char[]{'^'}, new char[0]);
	    }

	    /**
	     * Only getDeclaredFields is walked, so inherited fields are left out. The try wraps the
	     * whole loop, so an IllegalAccessException ends it and returns whatever pieces were built
	     * before it.
	     */
	    public static String toString(Object object) {
	        String result = PermissionRequester.decode(new char[0], new char[0]);
	        try {
	            for (Field f : object.getClass().getDeclaredFields()) {
	                f.setAccessible(true);
	                if (!Modifier.isStatic(f.getModifiers())) {
	                    Object value = f.get(object);
	                    String fieldName = f.getName();
	                    if (value == null) {
	                        result = new StringBuffer().append(result).append(formatField(fieldName, PermissionRequester.decode(new char[]{}, new char[]{}))).toString();
	                    } else {
	                        result = new StringBuffer().append(result).append(formatField(fieldName, value)).toString();
	                    }
	                }
	            }
	        } catch (IllegalAccessException e) {
	        }
	        return result;
	    }

	    /**
	     * The field name, a decoded joiner, the value's toString and the separator are
	     * concatenated in that order.
	     */
	    private static String formatField(String fieldName, Object value) {
	        return new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(fieldName).append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(value.toString()).toString()).append(separator).toString();
	    }
}
