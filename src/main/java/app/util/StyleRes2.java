/*
 * Holds one int constant for the AppTheme style id.
 */
package app.util;

public final class StyleRes2 {
        public static final int AppTheme=0x7f060000;
}
