// Stand-in for a Play services task source (sources.TaskSource in this code): the executor that runs
// a task's arguments.
package sources;

import taskargs.TaskArgs;

public final class TaskSource {
    public final Runner executor;

    public TaskSource(Runner executor) {
        this.executor = executor;
    }

    public interface Runner {
        Object execute(TaskArgs args);
    }
}
