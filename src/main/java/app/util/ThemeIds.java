/*
 * Holds one int constant, AppTheme, which is inlined into every class that reads it.
 */
package app.util;

public final class ThemeIds
{
    public static final int AppTheme = 2131099648;

}
