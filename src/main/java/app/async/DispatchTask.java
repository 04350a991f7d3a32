/*
 * Cancellable handle tying a dispatcher to one callback and its data. cancel notifies the
 * dispatcher at most once, then clears all three fields, so repeated or concurrent cancels do
 * nothing.
 */
package app.async;

public final class DispatchTask<T> implements TaskHandle {
    public Dispatcher<T> dispatcher;
    public Callback<T> callback;
    public Object data;

    public DispatchTask(Dispatcher<T> dispatcher, Object data, Callback<T> callback) {
        this.dispatcher = dispatcher;
        this.data = data;
        this.callback = callback;
    }

    public final synchronized void cancel() {
        Dispatcher<T> ref = dispatcher;
        if (ref != null) {
            ref.dispatchCancel(callback, data);
            dispatcher = null;
            callback = null;
            data = null;
        }
    }
}
