/*
 * Eight public int constants, 0x7f030000 to 0x7f030007 in name order; dialog and nomore reuse
 * simple names from IdRes with different values, and wait_dialog and waitdialog are separate
 * entries.
 */
package app.util;

public final class LayoutRes {
    public static final int dialog              = 0x7f030000;
    public static final int edit_dialog         = 0x7f030001;
    public static final int fe_layout_edit      = 0x7f030002;
    public static final int fe_layout_select    = 0x7f030003;
    public static final int main                = 0x7f030004;
    public static final int nomore              = 0x7f030005;
    public static final int wait_dialog         = 0x7f030006;
    public static final int waitdialog          = 0x7f030007;
}
