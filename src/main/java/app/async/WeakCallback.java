/*
 * Wraps a callback in a weak reference, so holding the wrapper doesn't keep the listener
 * reachable. Results pass through while the listener lives; once it has been collected, the
 * attached task is cancelled instead. Equality and hash follow the wrapped listener and fall back
 * to identity after collection.
 */
package app.async;

import java.lang.ref.WeakReference;

public final class WeakCallback<T> implements Callback<T>, CallbackHolder<T> {
    public final WeakReference<Callback<T>> ref;
    public TaskHandle task;

    public WeakCallback(Callback<T> callback) {
        ref = new WeakReference<>(callback);
    }

    @Override
    public Callback<T> getCallback() {
        return ref.get();
    }

    @Override
    public void onResult(T t) {
        Callback<T> callback = ref.get();
        if (callback != null) {
            callback.onResult(t);
        } else {
            ((DispatchTask) task).cancel();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof WeakCallback) {
            Callback<T> callback = ref.get();
            // Two wrappers of the same live listener are equal, so a set or map treats them as one
            // entry.
            return callback != null
                    ? callback == ((WeakCallback) obj).ref.get()
                    : super.equals(obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Callback<T> callback = ref.get();
        return callback != null ? callback.hashCode() : super.hashCode();
    }
}
