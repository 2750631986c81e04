/*
 * Five public int constants; all share the high half 0x7f05, and their low halves cover 0x0000 to
 * 0x0004 once each, not in declaration order.
 */
package app.util;

public final class ColorRes {
    public static final int button = 0x7f050004;
    public static final int note_edittext_cursor_color = 0x7f050003;
    public static final int note_edittext_line_color = 0x7f050000;
    public static final int note_edittext_line_number_color = 0x7f050001;
    public static final int note_edittext_line_number_rect_color = 0x7f050002;
}
