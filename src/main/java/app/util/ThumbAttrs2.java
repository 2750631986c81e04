/*
 * Holds three consecutive int constants as public static final fields.
 */
package app.util;

public final class ThumbAttrs2 {
    public static final int thumbNormal           = 2130771968;
    public static final int thumbDragging         = 2130771969;
    public static final int thumbTint             = 2130771970;

}
