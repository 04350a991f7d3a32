// Stand-in for the Firebase analytics connector (analytics.EventTracker in this code): logs an event
// with its origin, time and parameters.
package analytics;

import measurement.EventParams;

public interface EventTracker {
    void track(String origin, String name, long timestampMillis, EventParams params);
}
