// Stand-in for Firebase Messaging's request source (sources.TaskSource in this code): the executor
// that runs its requests.
package sources;

import taskargs.TaskArgs;

public final class TaskSource {
    public final Executor executor;

    public TaskSource(Executor executor) {
        this.executor = executor;
    }

    public interface Executor {
        Object execute(TaskArgs args);
    }
}
