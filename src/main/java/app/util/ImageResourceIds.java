/*
 * Declares eleven inlined int constants with exactly the same name-to-value pairs as DrawableIds2,
 * so an edit to either class must be mirrored in the other.
 */
package app.util;

public final class ImageResourceIds {
    /**
     * The values step by one in name order, from 2130837504 for bi up to 2130837514 for shuaxin.
     */
    public static final int bi = 2130837504;
    public static final int bt_shape = 2130837505;
    public static final int fastscroll_default = 2130837506;
    public static final int fastscroll_pressed = 2130837507;
    public static final int fe_shape_edit = 2130837508;
    public static final int ic_launcher = 2130837509;
    public static final int ic_redo = 2130837510;
    public static final int ic_undo = 2130837511;
    public static final int ic_water_end = 2130837512;
    public static final int ic_water_start = 2130837513;
    public static final int shuaxin = 2130837514;
}
