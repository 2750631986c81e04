/*
 * Declares 38 int constants, one per name, which javac inlines into every class that reads them,
 * so changed values reach callers only after those callers are recompiled. Names appear in ASCII
 * order, which puts the capitalised Msg first.
 */
package app.util;

/**
 * The values are all distinct and fill 2131165184 to 2131165221 without a gap; dialog holds the
 * lowest value and xxdialog the highest.
 */
public final class ViewIds2 {
    public static final int Msg = 2131165220;
    public static final int bianji = 2131165214;
    public static final int bshcache = 2131165212;
    public static final int bshcachelayout = 2131165211;
    /**
     * Value order differs from name order here: btn_undo holds 2131165190, while undo is a
     * separate field holding 2131165185.
     */
    public static final int btn_cancel = 2131165197;
    public static final int btn_copy = 2131165194;
    public static final int btn_cut = 2131165195;
    public static final int btn_paste = 2131165192;
    public static final int btn_redo = 2131165191;
    public static final int btn_select = 2131165189;
    public static final int btn_select_all = 2131165193;
    public static final int btn_share = 2131165196;
    public static final int btn_undo = 2131165190;
    public static final int content = 2131165187;
    public static final int dabao = 2131165200;
    public static final int daoruciku = 2131165201;
    public static final int dialog = 2131165184;
    public static final int guanliyuan = 2131165208;
    public static final int jiamiciku = 2131165199;
    public static final int moshiqiehuan = 2131165198;
    public static final int multithreading = 2131165210;
    public static final int nomore = 2131165219;
    public static final int path = 2131165213;
    public static final int redo = 2131165186;
    public static final int scroller = 2131165188;
    public static final int shuaxinxx = 2131165217;
    public static final int shuxin = 2131165215;
    public static final int szycguanliyuan = 2131165209;
    public static final int szyczhuren = 2131165205;
    public static final int text = 2131165218;
    public static final int undo = 2131165185;
    public static final int xinxi = 2131165216;
    public static final int xxdialog = 2131165221;
    public static final int xxguanliyuan = 2131165207;
    public static final int xxzhuren = 2131165203;
    public static final int ycguanliyuan = 2131165206;
    public static final int yczhuren = 2131165202;
    public static final int zhuren = 2131165204;
}
