// Stand-in for Firebase datatransport's EventInternal (g4.h_2 in this code): one stored event, built
// through its builder a_2.
package g4;

import java.util.Map;

public final class h_2 {
    public final String transportName;
    public final Integer code;
    public final m_2 payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map metadata;

    h_2(a_2 b) {
        transportName = b.name;
        code = b.b;
        payload = b.payload;
        eventMillis = b.d;
        uptimeMillis = b.e;
        metadata = b.f;
    }

    public static final class a_2 {
        String name;
        m_2 payload;
        /** Status code, eventMillis, uptimeMillis, metadata. */
        public Integer b;
        public Long d;
        public Long e;
        public Map f;

        /** Sets the transport name. */
        public a_2 d(String name) {
            if (name == null) throw new NullPointerException("Null transportName");
            this.name = name;
            return this;
        }

        /** Sets the encoded payload. */
        public a_2 c(m_2 payload) {
            if (payload == null) throw new NullPointerException("Null encodedPayload");
            this.payload = payload;
            return this;
        }

        /** Builds the event; name, payload and both times are required. */
        public h_2 b() {
            if (name == null || payload == null || d == null || e == null || f == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new h_2(this);
        }
    }
}
