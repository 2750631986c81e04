package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.TextView;

public class LineSpacingHelper {
    /**
     * Returns the view's extra line spacing, or 8 converted by DipConverter
     * on platforms older than API 16.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static float getLineSpacing(Context c, TextView tv) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            return tv.getLineSpacingExtra();
        else
            return DipConverter.dipToPx(c, 8);
    }
}
