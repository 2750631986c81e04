/*
 * Attribute identifiers for the TextScroller styleable, plus positions into that array.
 */
package app.util;

/**
 * Styleable resource identifiers.
 */
public final class StyleableIds {
    public static final int[] TextScroller = {
            0x7f010000,
            0x7f010001,
            0x7f010002
    };

    /**
     * Each value indexes TextScroller; thumbTint is 2, its third entry.
     */
    public static final int TextScroller_thumbNormal = 0x00000000;
    public static final int TextScroller_thumbDragging = 0x00000001;
    public static final int TextScroller_thumbTint = 0x00000002;
}
