package event;

import java.util.concurrent.Executor;

import callback.ResultCallback;

/**
 * Lets subscribers register for events.
 */
public interface EventChannel {

  /**
   * Subscribes a subscriber with the given executor.
   */
  void subscribe(Executor executor, EventListener subscriber);

  /**
   * Sets a callback.
   */
  void setCallback(ResultCallback callback);

  /** Removes a subscriber. */
  void unsubscribe(EventListener subscriber);
}
