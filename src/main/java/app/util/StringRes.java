/*
 * Two public int constants, 0x7f040000 and 0x7f040001.
 */
package app.util;

public final class StringRes {
    public static final int app_name     = 0x7f040000;
    public static final int hello_world  = 0x7f040001;
}
