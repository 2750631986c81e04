/*
 * Integer identifiers for two string resources, with consecutive values.
 */
package app.util;

/**
 * String resource identifiers.
 */
public final class StringIds {
    public static final int app_name = 0x7f040000;

    public static final int hello_world = 0x7f040001;
}
