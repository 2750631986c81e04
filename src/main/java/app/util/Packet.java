package app.util;

/**
 * Public fields with no checks; nothing here keeps length equal to data.length.
 */
public class Packet {
  public int type;
  public int length;
  public byte[] data;
}
