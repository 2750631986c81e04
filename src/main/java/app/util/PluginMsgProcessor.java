/*
 * Single-method contract that takes a PluginMsg and returns a PluginMsg.
 */
package app.util;

import com.QR.MsgApi.PluginMsg;

public interface PluginMsgProcessor {
    PluginMsg process(PluginMsg pIn);
}
