// Stand-in for Firebase datatransport's SynchronizationGuard (guard.SyncGuard in this code): runs a
// critical section under one lock.
package guard;

public final class SyncGuard {
    public synchronized Object run(Section section) {
        return section.execute();
    }

    public interface Section {
        Object execute();
    }
}
