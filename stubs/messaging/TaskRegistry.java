// Stand-in for Firebase messaging's request deduplicator (messaging.TaskRegistry in this code): the
// tasks in flight by key.
package messaging;

import java.util.HashMap;
import java.util.Map;

import tasks.Task;

public final class TaskRegistry {
    public final Map<String, Task> tasks = new HashMap<>();
}
