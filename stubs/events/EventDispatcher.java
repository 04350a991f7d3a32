// Stand-in for Play Core's state-update dispatcher (events.EventDispatcher in this code).
package events;

public interface EventDispatcher {
    void dispatch(Object update);
}
