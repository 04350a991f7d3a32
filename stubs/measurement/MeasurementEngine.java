// Stand-in for Firebase Analytics' measurement engine (measurement.MeasurementEngine in this code):
// its event store and parameter encoder, and event processing.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementEngine {
    public final EventStore store;
    public final ProtoEncoder encoder = new ProtoEncoder();
    public final List<EventData> processed = new ArrayList<>();
    private boolean ready;

    public MeasurementEngine(EventStore store) {
        this.store = store;
    }

    public static void checkInitialized(Object part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }

    public void ensureReady() {
        ready = true;
    }

    public void processEvent(EventData event, String origin) {
        if (!ready) throw new IllegalStateException("Engine not ready");
        processed.add(event);
    }
}
