/*
 * A single-method interface that maps one PluginMsg to a reply PluginMsg, so a lambda can
 * implement it.
 */
package app.util;

import com.QR.MsgApi.PluginMsg;

public interface MsgHandler {
    PluginMsg handle(PluginMsg msg);
}
