// Stand-in for Play Core's component switch (compat.ComponentHelper in this code): sets the enabled
// state of one of the app's components.
package compat;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentHelper {
    public static void setEnabledSetting(PackageManager pm, ComponentName component, int state) {
        pm.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
