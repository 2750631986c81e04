/*
 * Callback interface telling a listener when a service binds and unbinds.
 */
package app.util;

public abstract interface ConnectionListener
{
  public abstract void onBound();
  
  public abstract void onUnbound();
}
