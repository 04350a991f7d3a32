// Stand-in for Play services' TaskCompletionSource (tasks.TaskCompletionSource in this code): the
// producer side of a Task.
package tasks;

public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
