/*
 * Groups three attribute ids in one array; the index constants point into it, so
 * TextScroller_thumbTint, 2, selects 0x7f010002.
 */
package app.util;

public final class StyleableRes2 {
        public static final int[] TextScroller = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int TextScroller_thumbDragging = 1;
        public static final int TextScroller_thumbNormal = 0;
        public static final int TextScroller_thumbTint = 2;
}
