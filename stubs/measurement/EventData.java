// Stand-in for Firebase Analytics' logged event (measurement.EventData in this code).
package measurement;

public final class EventData {
    public final String name;

    public EventData(String name) {
        this.name = name;
    }
}
