// Stand-in for Room's InvalidationLiveDataContainer (app.callback.ObserverRegistry in this code):
// the live data objects that are active, held so they are not collected.
package app.callback;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ObserverRegistry {
    public final Set<Object> liveDataSet = Collections.newSetFromMap(new IdentityHashMap<>());
}
