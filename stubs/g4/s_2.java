// Stand-in for Firebase datatransport's TransportContext (g4.s_2 in this code): the backend an event
// goes to, its extras and priority.
package g4;

public final class s_2 {
    public final String backendName;
    public final byte[] extras;
    public final int priority;

    public s_2(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
