// Stand-in for Crashlytics' disabled breadcrumb source (eventsource.InactiveListenerSource in this
// code): the source used while analytics is not available; it drops registrations.
package eventsource;

public class InactiveListenerSource implements ListenerSource {
    @Override
    public void register(AnalyticsEventListener listener) {
    }
}
