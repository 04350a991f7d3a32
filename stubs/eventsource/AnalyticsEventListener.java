// Stand-in for Crashlytics' breadcrumb handler (eventsource.AnalyticsEventListener in this code):
// receives analytics events once a source is active.
package eventsource;

public interface AnalyticsEventListener {
}
