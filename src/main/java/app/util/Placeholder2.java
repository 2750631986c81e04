/*
 * Empty final class with no fields, methods or state.
 */
package app.util;

public final class Placeholder2 {
}
