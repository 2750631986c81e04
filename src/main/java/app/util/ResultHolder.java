package app.util;

/**
 * Mutable slot for one Packet; packet stays null until a caller assigns it.
 */
public class ResultHolder {
  public Packet packet;
}
