/*
 * Supplies the permissions and request code for a request, then receives its granted or denied
 * outcome.
 */
package app.util;

public interface PermissionCallback {
    String[] getPermissions();
    int getRequestCode();
    void onGranted();
    void onDenied();
}
