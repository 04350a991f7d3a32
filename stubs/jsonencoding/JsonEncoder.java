// Stand-in for Firebase encoders' JSON DataEncoder (jsonencoding.JsonEncoder in this code).
package jsonencoding;

import java.io.IOException;
import java.io.Writer;

public interface JsonEncoder {
    void encode(Object value, Writer out) throws IOException;
}
