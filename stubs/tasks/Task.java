// Stand-in for Play services' Task (tasks.Task in this code): a result or failure that arrives later,
// with listeners that run on their executors once it is complete.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Task<T> {
    public final Queue<OnCompleteListenerWrapper> listenerQueue = new ConcurrentLinkedQueue<>();
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        flush();
    }

    public void setException(Exception error) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = error;
        }
        flush();
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public T getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    /** The result; a failure of the given type is thrown as it is. */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        synchronized (lock) {
            if (type.isInstance(exception)) throw type.cast(exception);
            return getResult();
        }
    }

    /** Hands a complete task to the queued listeners. */
    public void flush() {
        synchronized (lock) {
            if (!complete) return;
        }
        OnCompleteListenerWrapper wrapper;
        while ((wrapper = listenerQueue.poll()) != null) wrapper.dispatch(this);
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listenerQueue.add(new OnCompleteListenerWrapper(TaskExecutors.defaultExecutor, listener));
        flush();
        return this;
    }

    /** A task with what the continuation makes of this one once it completes, run on the executor. */
    public Task<Object> recover(java.util.concurrent.Executor executor, Consumer continuation) {
        Task<Object> next = new Task<>();
        listenerQueue.add(new OnCompleteListenerWrapper(executor::execute, task -> {
            try {
                next.setResult(continuation.apply(task));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        flush();
        return next;
    }

    public Task<T> addSuccessListener(OnSuccessListener<? super T> listener) {
        listenerQueue.add(new OnCompleteListenerWrapper(TaskExecutors.defaultExecutor, task -> {
            if (task.isSuccessful()) listener.onSuccess((T) task.getResult());
        }));
        flush();
        return this;
    }
}
