// Stand-in for Crashlytics' report JSON transform (json.ReportParser in this code): the report
// encoder and the readers for stack frames and custom entries.
package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import jsonencoding.JsonEncoder;
import report.Report;

public final class ReportParser {
    public static final JsonEncoder ENCODER = (value, out) -> out.write("{\"sdkVersion\":\"" + ((Report) value).sdkVersion + "\"}");

    /** A stack frame: its fields by name. */
    public static Object parseFrame(JsonReader reader) {
        return readObject(reader);
    }

    /** A custom key/value entry. */
    public static Object parseEntry(JsonReader reader) {
        return readObject(reader);
    }

    private static Map<String, String> readObject(JsonReader reader) {
        Map<String, String> fields = new LinkedHashMap<>();
        try {
            reader.beginObject();
            while (reader.hasNext()) fields.put(reader.nextName(), reader.nextString());
            reader.endObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return fields;
    }

    public interface ObjectReader {
        Object read(JsonReader reader) throws IOException;
    }
}
