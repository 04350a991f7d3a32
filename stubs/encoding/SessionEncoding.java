// Stand-in for Firebase sessions' event encoder (encoding.SessionEncoding in this code): writes a
// session event as JSON.
package encoding;

import java.nio.charset.StandardCharsets;

import encoders.DataEncoder;
import session.SessionEvent;

public final class SessionEncoding {
    public static final DataEncoder ENCODER = (value, out) ->
            out.write(("{\"session_id\":\"" + ((SessionEvent) value).sessionId + "\"}").getBytes(StandardCharsets.UTF_8));
}
