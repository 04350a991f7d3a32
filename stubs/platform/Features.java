// Stand-in for Play services' platform version check (platform.Features in this code).
package platform;

import android.os.Build;

public final class Features {
    private Features() {
    }

    /** Whether the device runs Android 8.0 or later. */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
