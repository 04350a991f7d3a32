// Stand-in for Crashlytics' breadcrumb source used until analytics is available
// (eventsource.InactiveListenerSource in this code): it delivers nothing.
package eventsource;

public final class InactiveListenerSource implements ListenerSource {
    @Override
    public void register(AnalyticsEventListener listener) {
    }
}
