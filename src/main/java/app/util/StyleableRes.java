/*
 * The three index constants select slots of the TextScroller array, for example
 * TextScroller[TextScroller_thumbDragging] gives 0x7f010001.
 */
package app.util;

public final class StyleableRes {
    public static final int TextScroller_thumbDragging = 1;
    public static final int TextScroller_thumbNormal   = 0;
    public static final int TextScroller_thumbTint     = 2;

    public static final int[] TextScroller = {
            0x7f010000,  // thumbNormal
            0x7f010001,  // thumbDragging
            0x7f010002   // thumbTint
    };
}
