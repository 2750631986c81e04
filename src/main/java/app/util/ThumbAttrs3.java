/*
 * Holds three inlined int constants; thumbNormal holds the lowest value, although it is declared
 * second.
 */
package app.util;

public final class ThumbAttrs3 {
    public static final int thumbDragging = 2130771969;
    public static final int thumbNormal = 2130771968;
    public static final int thumbTint = 2130771970;
}
