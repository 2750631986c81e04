/*
 * Callback contract receiving the new and previous x and y positions when scrolling changes.
 */
package app.util;

public abstract interface OnScrollListener
{
  public abstract void onScrollChanged(int x, int y, int oldX, int oldY);
}
