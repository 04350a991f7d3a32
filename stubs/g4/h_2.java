// Stand-in for Firebase datatransport's EventInternal (g4.h_2 in this code) and its builder (h_2.a_2:
// transport name, event code b, event and uptime millis d and e, payload, metadata f).
package g4;

import java.util.Map;

public final class h_2 {
    public final String transportName;
    public final Integer code;
    public final long eventMillis;
    public final long uptimeMillis;
    public final m_2 payload;
    public final Map metadata;

    h_2(a_2 b) {
        transportName = b.transportName;
        code = b.b;
        eventMillis = b.d;
        uptimeMillis = b.e;
        payload = b.payload;
        metadata = b.f;
    }

    public static final class a_2 {
        String transportName;
        m_2 payload;
        public Integer b;
        public long d;
        public long e;
        public Map f;

        public a_2 d(String name) {
            if (name == null) throw new NullPointerException("Null transportName");
            transportName = name;
            return this;
        }

        public a_2 c(m_2 encodedPayload) {
            if (encodedPayload == null) throw new NullPointerException("Null encodedPayload");
            payload = encodedPayload;
            return this;
        }

        public h_2 b() {
            if (transportName == null || payload == null || f == null) throw new IllegalStateException("Missing required properties");
            return new h_2(this);
        }
    }
}
