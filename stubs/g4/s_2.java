// Stand-in for Firebase datatransport's TransportContext (g4.s_2 in this code): the backend an event
// goes to, its extras and priority.
package g4;

/**
 * Holds a backend name, extras bytes and an int priority; build() checks only that a name was set.
 */
public final class s_2 {
    public final String backendName;
    public final byte[] extras;
    public final int priority;

    public s_2(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String name;
        public int priority;
        public byte[] extras;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public s_2 build() {
            if (name == null) throw new IllegalStateException("Missing required properties: backendName");
            return new s_2(name, extras, priority);
        }
    }
}
