// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// Cancellable: the listener of a LocationController (fixes, failures, permission steps).
package app.lifecycle;

import android.location.Location;

public interface Cancellable {
    /** A failure: no location provider is enabled, or no fix came in time. */
    int FAILED_NO_FIX = 1;
    /** A failure: the location permission was refused. */
    int FAILED_PERMISSION = 2;

    default void onLocationChanged(Location location) {
    }

    default void onLocateFailed(int status) {
    }

    default void onPermissionGranted() {
    }

    default void onRequestPermission() {
    }

    /** The controller was released. */
    default void cancel() {
    }

    /** The controller's host paused (state 2). */
    default void pause(int state) {
    }
}
