// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// AppContext: the context and the activity or fragment that asks for permissions.
package app.context;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class AppContext {
    public final Context context;
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
    public WeakReference<Fragment> fragmentRef = new WeakReference<>(null);

    public AppContext(Context context) {
        this.context = context;
    }
}
