// Stand-in for Firebase's AnalyticsConnector event logging (analytics.EventTracker in this code).
package analytics;

import measurement.EventParams;

public interface EventTracker {
    void track(String origin, String name, long timeMs, EventParams params);
}
