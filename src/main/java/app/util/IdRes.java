/*
 * Holds 38 public int constants that share the high half 0x7f07 and together take every low value
 * from 0x0000 to 0x0025 exactly once, split into blank-line groups. Several simple names here,
 * such as dialog and nomore, also appear in LayoutRes with different values, so references must be
 * qualified by class.
 */
package app.util;

public final class IdRes {
    public static final int dialog           = 0x7f070000;
    /**
     * redo holds 0x7f070002 and undo 0x7f070001, so declaration order does not match value order
     * here.
     */
    public static final int redo             = 0x7f070002;
    public static final int undo             = 0x7f070001;
    public static final int content          = 0x7f070003;
    public static final int scroller         = 0x7f070004;
    public static final int btn_select        = 0x7f070005;
    public static final int btn_undo          = 0x7f070006;
    public static final int btn_redo          = 0x7f070007;
    public static final int btn_paste         = 0x7f070008;
    public static final int btn_select_all    = 0x7f070009;
    public static final int btn_copy          = 0x7f07000a;
    public static final int btn_cut           = 0x7f07000b;
    public static final int btn_share         = 0x7f07000c;
    public static final int btn_cancel        = 0x7f07000d;

    /**
     * These four take the consecutive values 0x000e to 0x0011, directly after btn_cancel at
     * 0x000d.
     */
    public static final int moshiqiehuan     = 0x7f07000e;
    public static final int jiamiciku        = 0x7f07000f;
    public static final int dabao            = 0x7f070010;
    public static final int daoruciku        = 0x7f070011;

    public static final int yczhuren         = 0x7f070012;
    public static final int xxzhuren         = 0x7f070013;
    public static final int zhuren           = 0x7f070014;
    public static final int szyczhuren       = 0x7f070015;

    public static final int ycguanliyuan     = 0x7f070016;
    public static final int xxguanliyuan     = 0x7f070017;
    public static final int guanliyuan       = 0x7f070018;
    public static final int szycguanliyuan   = 0x7f070019;

    public static final int multithreading   = 0x7f07001a;
    public static final int bshcachelayout   = 0x7f07001b;
    public static final int bshcache         = 0x7f07001c;

    public static final int path             = 0x7f07001d;

    /**
     * xinxi holds 0x0020 although declared before bianji at 0x001e and shuxin at 0x001f.
     */
    public static final int xinxi            = 0x7f070020;
    public static final int bianji           = 0x7f07001e;
    public static final int shuxin           = 0x7f07001f;
    public static final int shuaxinxx        = 0x7f070021;
    public static final int text             = 0x7f070022;
    public static final int nomore           = 0x7f070023;
    public static final int Msg              = 0x7f070024;

    /**
     * 0x7f070025 is the highest value in the class, so the next free one is 0x7f070026.
     */
    public static final int xxdialog         = 0x7f070025;
}
