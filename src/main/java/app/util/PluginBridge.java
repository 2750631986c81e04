/*
 * Wraps a PluginProcessing as a MsgHandler: the constructor keeps the processing object, and
 * handle runs a short state loop that hands each message to PluginProcessing.process and returns
 * that result.
 */
package app.util;

import com.QR.MsgApi.PluginMsg;
import com.QR.QRDic.Plugin.PluginProcessing;

public class PluginBridge
  implements MsgHandler
{
  private final PluginProcessing processing;
  
  public PluginBridge(PluginProcessing processing)
  {
    this.processing = processing;
    // The switch cases here only reassign the state string or return, so storing the field is this
    // constructor's only effect.
    String state = "\u06d7\u06d9";
    
    for (;;)
    {
      switch (state.hashCode() ^ 0x1A8496)
      {
      case 1728116: 
        state = "\u06d8\u06dc";
        break;
      case 1728402: 
        return;
      default: 
        break;
      }
    }
  }
  
  static PluginProcessing getProcessing(PluginBridge bridge) {
    return bridge.processing;
  }
  
  @Override
  public PluginMsg handle(PluginMsg msg) {
    PluginMsg msg1 = null;
    
    String state = "\u06da\u06d8";
    
    for (;;)
    {
      switch (state.hashCode() ^ 0x1A1FA9)
      {
      case 1754263: 
        // Calls the static process method, not the stored processing instance.
        msg1 = PluginProcessing.process(msg);
        state = "\u034b\u06d9";
        break;
      case 1733447: 
        return msg1;
      default: 
        break;
      }
    }
  }
}
