package event;

/**
 * Receives events.
 */
public interface EventListener {
  /**
   * Called with an event.
   *
   * @param event the event object.
   */
  void onEvent(Event<?> event);
}
