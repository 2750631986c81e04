/*
 * Holds one int constant, AppTheme, which javac inlines into callers at compile time.
 */
package app.util;

public final class StyleIds2 {
    public static final int AppTheme = 2131099648;
}
