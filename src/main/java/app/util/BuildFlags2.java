/*
 * Holds DEBUG, a compile-time constant false; classes that read it inline it and need a rebuild if
 * it changes.
 */
package app.util;

public final class BuildFlags2
{
    public static final boolean DEBUG = false;

}
