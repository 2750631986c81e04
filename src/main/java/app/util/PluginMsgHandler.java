/*
 * A handler for PluginMsg values, set up through init with a Context and a PluginMsgProcessor.
 */
package app.util;

import android.content.Context;

import com.QR.MsgApi.PluginMsg;

public interface PluginMsgHandler {
    void init(Context pContext, PluginMsgProcessor pProcessor);
    void handle(PluginMsg pMsg);
}
