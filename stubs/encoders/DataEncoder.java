// Stand-in for Firebase encoders' DataEncoder (encoders.DataEncoder in this code).
package encoders;

import java.io.IOException;
import java.io.OutputStream;

public interface DataEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
