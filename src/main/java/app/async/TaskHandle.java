package app.async;

/**
 * A pending dispatch that can be cancelled.
 */
public interface TaskHandle {
    void cancel();
}
