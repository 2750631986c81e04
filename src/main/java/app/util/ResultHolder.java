/*
 * Protobuf-annotated wrapper for one Packet; the public field starts as null.
 */
package app.util;

import com.baidu.bjf.remoting.protobuf.annotation.ProtobufClass;

@ProtobufClass
public class ResultHolder {
  public Packet packet;
}
