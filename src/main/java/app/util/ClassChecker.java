package app.util;

import com.QR.QRDic.MyApplication;

public class ClassChecker {
  // Compares the name of the class loaded from a decoded name with the application's class name.
  public boolean isSameClass() {
    boolean same = false;
    String clsName = null;
    String state = "\u06d7\u0343";
    Class cls = null;
    String cn = null;
    String appClsName = null;
    String mess = null;
    boolean flag = false;
    while (true) {
      switch (state.hashCode() ^ 0x1a8ca5) {
        case 1352063:
          try {
            cls = Class.forName(cn);
            state = "\u06d9\u06d7";
            continue;
          } catch (ClassNotFoundException e) {
            mess = e.getMessage();
            state = "\u0343\u06d7";
          }
          break;
        case 1726458:
          same = true;
        case 1726017:
          return same;
        case 1726395:
          clsName = cls.getName();
          state = "\u06da\u06db";
          continue;
        case 1726436:
          appClsName = MyApplication.appClass.getName();
          state = "\u034b\u0343";
          continue;
        case 1726459:
          state = "\u06da\u034b";
          continue;
        case 1727252:
          state = flag ? "\u06db\u06da" : "\u06d7\u06db";
          continue;
        case 1727465:
          cn = PermissionRequester.decode(new char[] {'7', '9', '\u0005', 'z', '\u0006', '=', 'z', '-', '$', '8', '7', ' ', ';'}, new char[] {'n', '-', 'W', 'V', 'M', 'h', '@', 'N', 'a', 'z', 't', '~', 'w'});
          state = "\u034b\u0eca\u06d9";
          continue;
        case 1762813:
          flag = clsName.equals(appClsName);
          state = "\u06db\u06d9";
          continue;
        case 1763153:
          throw new NoClassDefFoundError(mess);
        default:
          continue;
      }
    }
  }
}
