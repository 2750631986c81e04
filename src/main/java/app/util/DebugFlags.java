/*
 * A compile-time constant, so code guarded by it is dropped when false.
 */
package app.util;

public final class DebugFlags {

    public static final boolean DEBUG = false;
}
