package usersettings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.usersettings.UserSettingsManager;

/**
 * Counts started activities and tells the account centre when the app comes to the foreground
 * (first activity started: state 2) or goes to the background (last activity stopped: state 1).
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public int startedCount;

    public AppLifecycleCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedCount == 1) {
            UserSettingsManager.INSTANCE.dispatchAppState(2);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            UserSettingsManager.INSTANCE.dispatchAppState(1);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
