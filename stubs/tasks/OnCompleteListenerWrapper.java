// Stand-in for Play services' queued completion listener (tasks.OnCompleteListenerWrapper in this
// code): runs the listener on its executor.
package tasks;

public final class OnCompleteListenerWrapper {
    public final Executor executor;
    public final OnCompleteListener listener;

    public OnCompleteListenerWrapper(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void dispatch(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
