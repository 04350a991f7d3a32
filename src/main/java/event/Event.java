package event;

import com.google.firebase.DataCollectionDefaultChange;

/**
 * This class is the event object that passes information about an event such as
 * its type and payload.
 */
public final class Event<T> {
  public final Class<T> type;
  public final T payload;

  public Event(DataCollectionDefaultChange payload) {
    // type is always DataCollectionDefaultChange.class whatever T is, so the unchecked casts hold
    // only when T is that class.
    type = (Class<T>) DataCollectionDefaultChange.class;
    this.payload = (T) payload;
  }

  @Override
  public final String toString() {
    // Uses the toString of the type class and the payload, so a null payload prints as "null".
    return String.format("Event{type: %s, payload: %s}", type, payload);
  }
}
