package app.util;

import android.content.Context;
import android.util.Log;

public class ContextLogger {

    // Writes one line naming the context to the log under the given tag.
    public static void log(Context context, String tag) {
        Log.i(tag, context.getClass().getName());
    }
}
