// Stand-in for Play services' Tasks (tasks.Tasks in this code).
package tasks;

public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }
}
