/*
 * Reads facts about the running app's own package from PackageManager: its display label, version
 * name and code, package name, the install file's modification time, and its icon as a Bitmap.
 * Every method is static and synchronized on the class, so concurrent calls run one at a time.
 * Each call looks the package up again from the given Context and caches nothing. The text and
 * number getters catch lookup failures and return null or 0 instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

public class AppInfo {

    /**
     * 获取应用程序名称
     */
    public static synchronized String getAppName(Context context) {
        // labelRes is a string resource id. If the manifest label is a literal string, the id is
        // 0, getString throws, and the catch returns null.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),

                    0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * [获取应用程序版本名称信息]

     */
    public static synchronized String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),

                    0);
            return packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static synchronized int getVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
            // The int versionCode field. A result of 0 from this method means the lookup failed.
            return packageInfo.versionCode;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * This returns the name PackageManager reports for context.getPackageName(), or null on
     * failure.
     */
    public static synchronized String getPackageName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
            return packageInfo.packageName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static synchronized long getLastModified(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageName is also synchronized on this class, and calling it while already
            // holding the lock works because Java monitors are reentrant.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(getPackageName(context),0);
            String appFile = applicationInfo.sourceDir;
            // sourceDir is the path of the installed APK. File.lastModified gives milliseconds
            // since the epoch, or 0 if the file cannot be read.
            return new File(appFile).lastModified();
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught here, so runtime errors reach the caller.
            return 0;
        }
    }


    public static synchronized Bitmap getAppIcon(Context context) {
        PackageManager pm = null;
        ApplicationInfo appInfo = null;
        try {
            pm = context.getApplicationContext().getPackageManager();
            appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        Drawable icon = pm.getApplicationIcon(appInfo);
        // A BitmapDrawable already holds a bitmap, which is returned directly, so the caller
        // shares it with the drawable.
        if (icon instanceof BitmapDrawable) {
            return ((BitmapDrawable) icon).getBitmap();
        }
        // Other drawables are drawn at their intrinsic size into a new ARGB_8888 bitmap. setBounds
        // matches the canvas so the icon covers the whole bitmap.
        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        return bitmap;
    }

}
