// Stand-in for Crashlytics' analytics deferred proxy (crashanalytics.CrashAnalyticsHandler in this
// code): the breadcrumb source, the listeners waiting for it and the event logger.
package crashanalytics;

import java.util.ArrayList;
import java.util.List;

import eventlogging.EventLogger;
import eventsource.AnalyticsEventListener;
import eventsource.InactiveListenerSource;
import eventsource.ListenerSource;

public final class CrashAnalyticsHandler {
    public ListenerSource listenerSource = new InactiveListenerSource();
    public final List<AnalyticsEventListener> pendingListeners = new ArrayList<>();
    public EventLogger eventLogger = params -> { };
}
