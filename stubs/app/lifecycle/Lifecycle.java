// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// Lifecycle: what a LocationController does when its host is paused or released.
package app.lifecycle;

public interface Lifecycle {
    void release();

    void pause();
}
