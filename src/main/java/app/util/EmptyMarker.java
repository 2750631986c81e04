/*
 * Final class with no declared fields or methods; it carries no state.
 */
package app.util;

public final class EmptyMarker
{
}
