package app.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.QR.aidl.AppServiceInterface;

import java.io.PrintStream;

public class AppServiceConnection
  implements ServiceConnection
{
  public AppServiceInterface service;
  public ConnectionListener listener;
  
  public AppServiceConnection() {}
  
  // Flattened state machine: binds the service, prints a status line with its dump, then notifies the listener.
  @Override
  public void onServiceConnected(ComponentName name, IBinder binder)
  {
    PrintStream out = null;
    String textA = null;
    String tag = null;
    StringBuffer bufA = null;
    StringBuffer bufB = null;
    AppServiceInterface iface = null;
    ConnectionListener activeListener = null;
    String outLine = null;
    String dumped = null;
    StringBuffer bufC = null;
    StringBuffer bufD = null;
    String separator = null;
    StringBuffer bufE = null;
    StringBuffer bufF = null;
    
    String state = "\u06d8\u06d9";
    
    for (;;) {
      switch (state.hashCode() ^ 0x1A84D4)
      {
      case 1355404: 
        out = System.out;
        bufE = new StringBuffer();
        bufF = new StringBuffer();
        tag = PermissionRequester.decode(new char[]{'\u0019', '\u0013'}, new char[]{'R'});
        state = "\u06d8\u06da";
        break;
      case 1725212: 
        service = iface;
        state = "\u034b\u0eca\u0357";
        break;
      case 1725254: 
        bufB = bufC.append(separator);
        state = "\u0357\u06d9";
        break;
      case 1725258: 
        separator = PermissionRequester.decode(new char[]{'\u000b'}, new char[0]);
        state = "\u06d9\u034b";
        break;
      case 1725289: 
        activeListener = listener;
        state = "\u0357\u06da";
        break;
      case 1725355: 
        out.println(outLine);
        state = "\u06da\u0357";
        break;
      case 1728436: 
        dumped = FieldDumper.toString(service);
        state = "\u0343\u0343";
        break;
      case 1728464: 
        state = "\u0343\u0357";
        break;
      case 1728469: 
        iface = AppServiceInterface.Stub.asInterface(binder);
        state = "\u06db\u0343";
        break;
      case 1728470: 
        bufC = bufF.append(tag);
        state = "\u06d9\u0357";
        break;
      case 1728501: 
        listener.onBound();
        state = "\u06d8\u06dc";
        break;
      case 1728503: 
        bufA = bufE.append(textA);
        state = "\u06db\u06db";
        break;
      case 1764022: 
        textA = bufB.toString();
        state = "\u06d9\u06dc";
        break;
      case 1764023: 
        if (activeListener != null) {
          state = "\u06d9\u06da";
        } else {
          state = "\u0343\u0357";
        }
        break;
      case 1764512: 
        return;
      case 1764532: 
        bufD = bufA.append(dumped);
        state = "\u0357\u0343";
        break;
      case 1764888: 
        outLine = bufD.toString();
        state = "\u06d8\u0357";
        break;
      default: 
        break;
      }
    }
  }
  

  // Flattened state machine: prints a status line, then notifies the listener.
  @Override
  public void onServiceDisconnected(ComponentName name)
  {
    PrintStream out = System.out;
    StringBuffer bufA = null;
    String separator = null;
    StringBuffer bufB = null;
    StringBuffer bufC = null;
    StringBuffer bufD = null;
    String outLine = null;
    String textA = null;
    StringBuffer bufE = null;
    StringBuffer bufF = null;
    String textB = null;
    String tag = null;
    ConnectionListener activeListener = null;
    String state = "\u06d9\u06da";
    

    for (;;)
    {
      switch (state.hashCode() ^ 0x1A843B)
      {
      case 1355363: 
        state = "\u06db\u0eca";
        break;
      case 1355391: 
        bufC = bufF.append(textA);
        state = "\u06d7\u06da";
        break;
      case 1725275: 
        out.println(outLine);
        state = "\u0343\u0357";
        break;
      case 1725318: 
        bufD = bufE.append(tag);
        state = "\u0357\u06dc";
        break;
      case 1725322: 
        if (activeListener != null) {
          state = "\u06d7\u0eca";
        } else {
          state = "\u06db\u0eca";
        }
        break;
      case 1725419: 
        outLine = bufB.toString();
        state = "\u06d7\u0357";
        break;
      case 1728216: 
        textB = PermissionRequester.decode(new char[]{'\u8f8a', '\u4e79'}, new char[]{'\u63a4', '\u65ae'});
        state = "\u0357\u0343";
        break;
      case 1728218: 
        textA = bufA.toString();
        state = "\u034b\u0eca\u0343";
        break;
      case 1728282: 
        bufF = new StringBuffer();
        bufE = new StringBuffer();
        tag = PermissionRequester.decode(new char[]{'\u0019', '\u0013'}, new char[]{'R'});
        state = "\u06da\u0357";
        break;
      case 1728314: 
        bufA = bufD.append(separator);
        state = "\u06d7\u06d8";
        break;
      case 1730280: 
        listener.onUnbound();
        state = "\u034b\u0eca\u0357";
        break;
      case 1730420: 
        return;
      case 1763934: 
        separator = PermissionRequester.decode(new char[]{'\u000b'}, new char[0]);
        state = "\u06d8\u06d9";
        break;
      case 1764431: 
        activeListener = listener;
        state = "\u06da\u034b";
        break;
      case 1765111: 
        bufB = bufC.append(textB);
        state = "\u06db\u034b";
        break;
      default: 
        break;
      }
    }
  }
  
  public void setListener(ConnectionListener listener) {
    this.listener = listener;
  }
}
