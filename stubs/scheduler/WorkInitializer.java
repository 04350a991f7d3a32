// Stand-in for Firebase datatransport's WorkInitializer (scheduler.WorkInitializer in this code): the
// event store and the scheduler that uploads its waiting contexts.
package scheduler;

import g4.s_2;
import n4.n_2;

public final class WorkInitializer {
    public final n_2 store;
    public final Scheduler scheduler;

    public WorkInitializer(n_2 store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(s_2 context, int attempt);
    }
}
