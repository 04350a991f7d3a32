// Stand-in for Crashlytics' breadcrumb source (eventsource.ListenerSource in this code): where
// event listeners register.
package eventsource;

public interface ListenerSource {
    void register(AnalyticsEventListener listener);
}
