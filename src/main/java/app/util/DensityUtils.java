/*
 * Converts between dp and px using the system display density, and returns a Context's font scale
 * density for sizing text.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DensityUtils {
    /**
     * 根据设备像素密度将dp值转换为px
     *
     * @return 返回px值
     */
    public static final int dpToPx(int dp) {
        // Resources.getSystem() needs no Context. The int cast truncates: 10 dp at density 2.75
        // gives 27.5, which becomes 27.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * 根据设备像素密度将px值转换为dp
     *
     * @return 返回dp值
     */
    public static final int pxToDp(int px) {
        // This also truncates: 27 px at density 2.75 gives 9.8, which becomes 9, so a round trip
        // can lose a unit.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * 获取缩放后的字体密度,转换为px后用于setTextSize
     *
     * @return :当前字体缩放密度
     */
    public static final float getScaledDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.scaledDensity;
    }


}
