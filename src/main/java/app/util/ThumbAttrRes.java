/*
 * Names the same three attribute id values found in StyleableRes2's array.
 */
package app.util;

public final class ThumbAttrRes {
    public static final int thumbDragging = 0x7f010001;
    public static final int thumbNormal = 0x7f010000;
    public static final int thumbTint = 0x7f010002;
}
