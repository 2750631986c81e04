/*
 * Eleven public int constants declared in name order, with values rising by one from 0x7f020000 to
 * 0x7f02000a, so the next free value is 0x7f02000b.
 */
package app.util;

public final class DrawableRes {
    public static final int bi                       = 0x7f020000;
    public static final int bt_shape                 = 0x7f020001;
    public static final int fastscroll_default        = 0x7f020002;
    public static final int fastscroll_pressed        = 0x7f020003;
    public static final int fe_shape_edit            = 0x7f020004;
    public static final int ic_launcher              = 0x7f020005;
    public static final int ic_redo                  = 0x7f020006;
    public static final int ic_undo                  = 0x7f020007;
    public static final int ic_water_end             = 0x7f020008;
    public static final int ic_water_start           = 0x7f020009;
    public static final int shuaxin                  = 0x7f02000a;
}
