/*
 * Dialog button listener. When the given CheckBox is checked, it stores a hash of prefix plus
 * position in the activity's PrefsStore, then dismisses the dialog. The four constructor values
 * are fixed at creation. Each click fetches the store through MainActivity.getPrefs and decodes
 * the key afresh.
 */
package app.util;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.QR.QRDic.MainActivity;

public class SaveClickListener implements DialogInterface.OnClickListener {
  private final MainActivity activity;
  private final CheckBox checkBox;
  private final String prefix;
  private final int position;

  public SaveClickListener(MainActivity activity, CheckBox checkBox, String prefix, int pos) {
    this.activity = activity;
    this.checkBox = checkBox;
    this.prefix = prefix;
    position = pos;
  }

  /**
   * Static accessor for the activity; a null listener throws NullPointerException.
   */
  static MainActivity getActivity(SaveClickListener listener) {
    return listener.activity;
  }

  // When the box is checked, stores the hash of prefix + position; always dismisses the dialog.
  @Override
  public void onClick(DialogInterface dialog, int i) {
    String state = "\u06d9\u0343";
    boolean flag = false;
    String hashKey = null;
    PrefsStore prefsStore = null;
    StringBuffer sb1 = null;
    StringBuffer sb2 = null;
    String keyStr = null;
    int hash = 0;
    while (true) {
      switch (state.hashCode() ^ 0x1a8c67) {
        case 1726082:
          // An unchecked box breaks out of the switch and skips the storing steps.
          if (flag) {
            state = "\u0343\u06d7";
            continue;
          }
          break;
        case 1726104:
          break;
        case 1726245:
          // The value is the hash, not the key string. For example, prefix "p" with position 3
          // stores "p3".hashCode() = 112*31 + 51 = 3523.
          prefsStore.put(hashKey, new Integer(hash));
          state = "\u06d8\u06d7";
          continue;
        case 1726308:
          sb1 = new StringBuffer().append(prefix);
          state = "\u06dc\u0343";
          continue;
        case 1727360:
          // append(int) writes the decimal digits, so position 12 adds "12".
          sb2 = sb1.append(position);
          state = "\u06db\u0eca";
          continue;
        case 1727450:
          dialog.dismiss();
          state = "\u06d7\u0eca";
          continue;
        case 1727469:
          flag = checkBox.isChecked();
          state = "\u034b\u0343";
          continue;
        case 1732245:
          // String.hashCode can be negative, and different prefix and position pairs can give the
          // same value.
          hash = keyStr.hashCode();
          state = "\u06da\u06dc";
          continue;
        case 1732276:
          return;
        case 1732392:
          keyStr = sb2.toString();
          state = "\u06d8\u0eca";
          continue;
        case 1761795:
          hashKey = PermissionRequester.decode(new char[] {':', '9', '&'}, new char[] {'n', 'l', '`'});
          state = "\u06d8\u06db";
          continue;
        case 1762623:
          state = "\u06d7\u06dc";
          continue;
        case 1763219:
          prefsStore = MainActivity.getPrefs(activity);
          state = "\u0357\u06db";
          continue;
        default:
          continue;
      }
      // Reached only through the two break cases, which share this next state.
      state = "\u06da\u0357";
    }
  }
}
