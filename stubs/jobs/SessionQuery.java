// Stand-in for Play Core's session update query (jobs.SessionQuery in this code): records the session
// in the bundle and answers whether it is new or changed.
package jobs;

import android.os.Bundle;

import java.util.concurrent.Callable;

import packs.PackSessions;

public final class SessionQuery implements Callable<Boolean> {
    public final PackSessions sessions;
    public final Bundle bundle;

    public SessionQuery(PackSessions sessions, Bundle bundle) {
        this.sessions = sessions;
        this.bundle = bundle;
    }

    @Override
    public Boolean call() {
        int id = bundle.getInt("session_id");
        Bundle old = sessions.sessions.put(id, bundle);
        return old == null || !old.toString().equals(bundle.toString());
    }
}
