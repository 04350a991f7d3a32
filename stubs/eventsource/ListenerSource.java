// Stand-in for Crashlytics' breadcrumb source (eventsource.ListenerSource in this code).
package eventsource;

public interface ListenerSource {
    void register(AnalyticsEventListener listener);
}
