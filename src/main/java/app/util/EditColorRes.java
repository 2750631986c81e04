/*
 * Gives five color ids as int constants; their values are not in field order, so each must be
 * looked up by name, never by position.
 */
package app.util;

public final class EditColorRes {
    public static final int button = 0x7f050004;
    public static final int note_edittext_cursor_color = 0x7f050003;
    public static final int note_edittext_line_color = 0x7f050000;
    public static final int note_edittext_line_number_color = 0x7f050001;
    public static final int note_edittext_line_number_rect_color = 0x7f050002;
}
