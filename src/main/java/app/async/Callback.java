/*
 * Single-method listener that receives the result of an asynchronous operation.
 */
package app.async;

public interface Callback<T> {
    void onResult(T result);
}
