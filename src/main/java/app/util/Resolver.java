/*
 * Callback that turns a data string and an error text into a ParseErrorHolder.
 */
package app.util;

public interface Resolver {
  public ParseErrorHolder resolve(String bData, String error);
}
