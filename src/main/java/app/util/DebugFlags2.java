/*
 * Holds one compile-time constant flag, fixed at false, which javac inlines into callers.
 */
package app.util;

public final class DebugFlags2 {
    public static final boolean DEBUG = false;
}
