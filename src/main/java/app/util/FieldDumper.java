/*
 * Builds a text dump of an object's instance fields by reflection, appending a name, separator,
 * value and suffix for each field.
 */
package app.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class FieldDumper {

    /**
     * Appended after every field entry.
     */
    private static String suffix = PermissionRequester.decode(new char[]{'^'}, new char[]{});

    public static String toString(Object obj) {
        String retString = PermissionRequester.decode(new char[]{}, new char[]{});

        try {
            // getDeclaredFields covers only the runtime class itself, not inherited fields, and
            // reflection does not guarantee their order.
            Field[] fields = obj.getClass().getDeclaredFields();

            for (Field field : fields) {
                // Lets private fields be read.
                field.setAccessible(true);
                if (!Modifier.isStatic(field.getModifiers())) {
                    Object value = field.get(obj);
                    String name = field.getName();

                    if (value == null) {
                        // Null values are replaced by a fixed placeholder, so format never calls
                        // toString on null.
                        retString += format(name, PermissionRequester.decode(new char[]{}, new char[]{}));
                    } else {
                        retString += format(name, value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
        }

        return retString;
    }

    private static String format(String name, Object value) {
        return new StringBuffer()
                .append(new StringBuffer().append(name).append(PermissionRequester.decode(new char[]{}, new char[]{})).toString())
                .append(value.toString())
                .append(suffix)
                .toString();
    }
}
