package app.util;

import android.content.Context;

/**
 * The bytes that tie a dictionary key to this app: its package name.
 */
class ContextHelper {
    private final Context context;

    ContextHelper(Context ctx) {
        context = ctx;
    }

    byte[] getBytes() {
        return context.getPackageName().getBytes();
    }
}
