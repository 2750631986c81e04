/*
 * Runtime permission helpers: one filters a list down to the permissions still missing, the other
 * asks the system for them.
 */
package app.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

class PermissionUtils {

    // The permissions not granted yet; none before SDK 23, where they are granted at install.
    static String[] getDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        // Returns an empty array when everything is granted or the SDK is below 23.
        return denied.toArray(new String[denied.size()]);
    }

    /**
     * Activity.requestPermissions exists only from API 23; the answer reaches the activity's
     * onRequestPermissionsResult with this requestCode.
     */
    static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
