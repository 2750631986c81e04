/*
 * Stateless final class whose package-private constructor lets only app.util code create
 * instances.
 */
package app.util;

public final class Sentinel
{
  Sentinel() {
  }
}
