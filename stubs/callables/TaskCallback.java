// Stand-in for the Callable that Firebase Messaging runs its requests as (callables.TaskCallback in this code).
package callables;

public final class TaskCallback {
    public interface Listener {
        Object call() throws Exception;
    }
}
