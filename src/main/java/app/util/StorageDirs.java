/*
 * Finds a directory path for cached files. It reads the shared storage state and whether that
 * storage is removable, can take the absolute path of the context's external cache directory, and
 * can take the path of the internal cache directory. It returns one of those paths, or null when
 * neither path step has set result.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageDirs {

    /**
     * Get a storage directory for caching files.
     * @return - path to the directory, or null.
     */
    public static String getStorageDir(Context context) {
        boolean removable = false;
        String result = null;
        String mediaMounted = Environment.MEDIA_MOUNTED;
        File externalCacheDir = null;
        String state = "";
        String internalPath = null;
        File cacheDir = null;
        boolean mounted = false;
        String status = null;

        // Each step is selected by the current state token.
        while (true) {
           switch (state.hashCode()^0x1A8458){

               case 1765292:
                   // internalPath comes from getCacheDir().getPath().
                   result = internalPath;
                   return result;

               case 1354117:
                   state = !removable ? "" : "";
                   break;

               case 1355264:
                   state = "";
                   break;

               case 1356179:
                   if (!mounted) {
                       state = "";
                   } else {
                       state = "";
                   }
                   break;

               case 1725367:
                   status = Environment.getExternalStorageState();
                   state = "";
                   break;

               case 1728187:
                   internalPath = cacheDir.getPath();
                   state = "";
                   break;

               case 1728188:
                   // True when the primary shared storage is a removable medium.
                   removable = Environment.isExternalStorageRemovable();
                   state = "\u06d9\u06d9";
                   break;

               case 1728262:
                   cacheDir = context.getCacheDir();
                   state = "";
                   break;

               case 1728292:
                   state = "";
                   break;

               case 1728295:
                   // result is still null here unless a path step assigned it, which matches the
                   // null the doc comment allows.
                   return result;

               case 1728346:
                   // equals is called on the constant, so a null status gives false rather than an
                   // exception.
                   mounted = mediaMounted.equals(status);
                   state = "";
                   break;

               case 1728376:
                   state = "";
                   break;

               case 1728377:
                   // getExternalCacheDir can return null when shared storage is not available.
                   externalCacheDir = context.getExternalCacheDir();
                   state = "\u0357\u0357";
                   break;

               case 1765048:
                   result = externalCacheDir.getAbsolutePath();
                   state = "";
                   break;

               default:
                   break;
           }
        }

    }
}
