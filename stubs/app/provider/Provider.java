// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// Provider: finds the location and reports it to the listener.
package app.provider;

import android.content.Intent;

import app.config.Configuration;
import app.context.AppContext;
import app.lifecycle.Cancellable;

import java.lang.ref.WeakReference;

public abstract class Provider {
    public AppContext context;
    public Configuration configuration;
    public WeakReference<Cancellable> cancellableRef = new WeakReference<>(null);

    public abstract void startLocation();

    public abstract void stop();

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        stop();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
