// Stand-in for Firebase messaging's topic subscription syncer (messaging.TopicSync in this code):
// queued topic operations and whether a sync runs.
package messaging;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TopicSync {
    public final Queue<String> operationQueue = new ConcurrentLinkedQueue<>();
    public boolean syncing;

    public synchronized void startSync(long delaySeconds) {
        syncing = true;
    }
}
