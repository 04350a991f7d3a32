// Stand-in for RongCloud IMLib's internal SDK log (renamed app.compat.PermissionCompat in this
// tree), as its crash collector calls it: a line to the Android log.
package app.compat;

import android.util.Log;

public final class PermissionCompat {
    public static void log(String message) {
        Log.i("RongCloudLogger", message);
    }
}
