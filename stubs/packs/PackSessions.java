// Stand-in for Play Core's asset pack session store (packs.PackSessions in this code): runs a query
// over the sessions under its lock.
package packs;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PackSessions {
    public final Map<Integer, Bundle> sessions = new HashMap<>();

    public synchronized Object execute(Callable<?> query) {
        try {
            return query.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
