// Stand-in for Firebase Messaging's request deduplicator (messaging.TaskRegistry in this code): the
// running tasks by key.
package messaging;

import java.util.HashMap;
import java.util.Map;

public final class TaskRegistry {
    public final Map<String, Object> tasks = new HashMap<>();
}
