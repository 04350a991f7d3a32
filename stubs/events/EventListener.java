// Stand-in for Play Core's state-update listener (events.EventListener in this code).
package events;

public interface EventListener {
    void onStateUpdate(Object update);
}
