/*
 * Holds one static final boolean, DEBUG, fixed at false.
 */
package app.util;

final public class BuildFlags {
	final public static boolean DEBUG = false;
}
