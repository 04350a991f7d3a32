// Stand-in for Firebase Messaging's topic subscription sync (messaging.TopicSync in this code): the
// queued topic operations and whether a sync is running.
package messaging;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TopicSync {
    public final Queue<String> operationQueue = new ArrayDeque<>();
    public boolean syncing;

    public synchronized void startSync(long delayMs) {
        syncing = true;
    }
}
