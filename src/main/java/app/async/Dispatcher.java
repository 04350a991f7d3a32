/*
 * Receives cancellation and success notifications, each carrying the callback and its data.
 */
package app.async;

public interface Dispatcher<T> {
    void dispatchCancel(Callback<T> callback, Object data);

    void dispatchSuccess(Callback<T> callback, Object data);
}
