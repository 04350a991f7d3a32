// Stand-in for Crashlytics' deferred analytics proxy (crashanalytics.CrashAnalyticsHandler in this
// code): the current listener source, listeners waiting for a real source, and the event logger.
package crashanalytics;

import java.util.ArrayList;
import java.util.List;

import eventlogging.EventLogger;
import eventsource.InactiveListenerSource;
import eventsource.ListenerSource;

public class CrashAnalyticsHandler {
    public ListenerSource listenerSource = new InactiveListenerSource();
    public final List pendingListeners = new ArrayList();
    public EventLogger eventLogger = params -> { };
}
