// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// DefaultProvider: asks Android's LocationManager (GPS and network) for one fix, and reports a
// failure when no provider is on, the permission is missing or no fix comes within 20 seconds.
package app.provider;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.lifecycle.Cancellable;

public class DefaultProvider extends Provider implements LocationListener {
    public static final long TIMEOUT_MS = 20_000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> fail(Cancellable.FAILED_NO_FIX);
    private LocationManager manager;

    @Override
    public void startLocation() {
        stop();
        manager = (LocationManager) context.context.getSystemService(android.content.Context.LOCATION_SERVICE);
        boolean started = false;
        try {
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(p)) {
                    manager.requestLocationUpdates(p, 0, 0, this, Looper.getMainLooper());
                    started = true;
                }
            }
        } catch (SecurityException e) {
            fail(Cancellable.FAILED_PERMISSION);
            return;
        }
        if (started) handler.postDelayed(timeout, TIMEOUT_MS); else fail(Cancellable.FAILED_NO_FIX);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(timeout);
        if (manager != null) manager.removeUpdates(this);
        manager = null;
    }

    private void fail(int status) {
        stop();
        Cancellable listener = cancellableRef.get();
        if (listener != null) listener.onLocateFailed(status);
    }

    @Override
    public void onLocationChanged(Location location) {
        stop();
        Cancellable listener = cancellableRef.get();
        if (listener != null) listener.onLocationChanged(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
