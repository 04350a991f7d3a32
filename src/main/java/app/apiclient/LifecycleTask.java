/*
 * Replays lifecycle callbacks on a LifecycleCallback up to the state recorded in a
 * LifecycleStateHolder, passing it the bundle saved under a fixed tag.
 */
package app.apiclient;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleTask implements Runnable {
    public final LifecycleStateHolder manager;

    public final LifecycleCallback callback;

    public final String tag;

    public LifecycleTask(LifecycleStateHolder holder, LifecycleCallback callback) {
        this.manager = holder;
        this.callback = callback;
        this.tag = "ConnectionlessLifecycleHelper";
    }

    // Calls the callback's steps up to the holder's current state.
    @Override
    public final void run() {
        // The checks are cumulative: state 3, for example, calls c, then f, then d, and state 0
        // calls nothing.
        if (manager.state > 0) {
            Bundle saved = manager.savedState;
            // With no saved state or no entry for the tag, c receives null.
            Bundle bundle = saved != null ? saved.getBundle(tag) : null;
            callback.c(bundle);
        }
        if (manager.state >= 2) {
            callback.f();
        }
        if (manager.state >= 3) {
            callback.d();
        }
        if (manager.state >= 4) {
            callback.g();
        }
        if (manager.state >= 5) {
            callback.getClass();
        }
    }
}
