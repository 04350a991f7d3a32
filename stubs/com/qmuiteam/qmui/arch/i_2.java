// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch, not served): the swipe-back activity
// manager that an Application registers once (static p). It keeps the stack of live activities.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class i_2 implements Application.ActivityLifecycleCallbacks {
    public static i_2 p;
    public final List<Activity> activities = new ArrayList<>();

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { activities.add(activity); }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { activities.remove(activity); }
}
