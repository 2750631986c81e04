/*
 * Scales a length by the context's display density, then adds 0.5f.
 */
package app.util;

import android.content.Context;

public class DipConverter {
    public static float dipToPx(Context context, float f) {
        return (f * context.getResources().getDisplayMetrics().density) + 0.5f;
    }
}
