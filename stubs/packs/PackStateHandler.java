// Stand-in for Play Core's asset pack state listener (packs.PackStateHandler in this code): its
// sessions, main-thread handler and the state source to refresh.
package packs;

import android.os.Handler;
import android.os.Looper;

public final class PackStateHandler {
    public final PackSessions sessions = new PackSessions();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Source stateSource;

    public PackStateHandler(Source stateSource) {
        this.stateSource = stateSource;
    }

    public interface Source {
        Refreshable get();
    }

    public interface Refreshable {
        void refresh();
    }
}
