package app.util;

import com.baidu.bjf.remoting.protobuf.annotation.ProtobufClass;

/**
 * Public fields with no checks; xorKey is the key that data was scrambled with.
 */
@ProtobufClass
public class Packet {
  public int type;
  public int xorKey;
  public byte[] data;
}
