/*
 * Gives access to the callback that a wrapper object delegates to.
 */
package app.async;

public interface CallbackHolder<T> {
    Callback<T> getCallback();
}
