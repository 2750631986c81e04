/*
 * Single public int constant with value 0x7f060000.
 */
package app.util;

public final class StyleRes {
    public static final int AppTheme = 0x7f060000;
}
