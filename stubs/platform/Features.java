// Stand-in for Play services' PlatformVersion check (platform.Features in this code): whether the
// device runs Android O or later.
package platform;

import android.os.Build;

public final class Features {
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
