package app.util;

/**
 * Theme/style resource identifiers.
 */
public final class StyleIds {
    /**
     * Style type byte 0x06; must equal the generated resource id.
     */
    public static final int AppTheme = 0x7f060000;
}
