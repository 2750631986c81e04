/*
 * A plugin's contract: it takes a MsgHandler, a Context and a PluginBridge, reports a tag and a
 * label, and receives PluginMsg objects.
 */
package app.util;

import android.content.Context;

import com.QR.MsgApi.PluginMsg;

public interface PluginCallback {
    void setHandler(MsgHandler handler);

    void init(Context context);

    void setBridge(PluginBridge bridge);

    String getTag();

    String getLabel();

    void onMessage(PluginMsg msg);
}
