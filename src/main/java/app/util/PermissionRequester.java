/*
 * Runs one runtime permission request for an Activity on behalf of a PermissionCallback.
 * requestPermissions asks only for the callback's permissions that PermissionUtils reports as
 * denied, or calls onGranted at once when none are. The Activity must then pass its result to
 * onRequestPermissionsResult, which checks the request code and reports granted or denied. A
 * static decode helper interleaves two char arrays into a String.
 */
package app.util;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionRequester {
    private Activity activity;
    private PermissionCallback callback;

    public PermissionRequester(Activity activity, PermissionCallback callback){
        this.activity = activity;
        this.callback = callback;
    }
    public void requestPermissions(){
        String[] deniedPermission = PermissionUtils.getDeniedPermissions(
            activity, callback.getPermissions());
        if(null != deniedPermission && deniedPermission.length > 0){
            PermissionUtils.requestPermissions(activity, 
                deniedPermission, callback.getRequestCode());
        } else {
            callback.onGranted();
        }
    }
    public boolean onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults){
        if(requestCode == callback.getRequestCode()){
            // An empty grantResults counts as denied; otherwise a single PERMISSION_DENIED entry
            // makes the whole request denied.
            boolean granted = grantResults.length > 0;
            for(int result : grantResults){
                if(result == PackageManager.PERMISSION_DENIED){
                    granted = false;
                    break;
                }
            }
            if(granted){
                callback.onGranted();
            } else {
                callback.onDenied();
            }
            // Returns true only when the code matched, so the caller can tell that this requester
            // consumed the result.
            return true;
        }
        return false;
    }
    // Interleaves the two arrays: chars of a are XORed with 0x54, chars of b with their index.
    public static String decode(char[] a,char[] b) {
    int p=0;
    char[] ret=new char[a.length+b.length];
    for(int i=0;i<ret.length;i++) {
        ret[i]=(char)(a[p]^0x54);
        if(i+1<ret.length) {
            i++;
            ret[i]=(char)(b[p]^i);
        }
        p++;
    }
    return new String(ret);
}
}
