// Stand-in for Firebase Analytics' measurement context (measurement.MeasurementContext in this code):
// its logger, value helpers and log formatter.
package measurement;

import android.os.Bundle;

public final class MeasurementContext {
    public final Formatter formatter = new Formatter();
    private final MeasurementLogger logger = new MeasurementLogger();
    private final Utils utils = new Utils();

    public MeasurementLogger logger() {
        return logger;
    }

    public Utils utils() {
        return utils;
    }

    public static final class Utils {
        /** Strings, numbers and booleans pass; any other value is dropped (null). */
        public Object normalizeValue(Object value, String name) {
            if (value instanceof Boolean) return ((Boolean) value) ? 1L : 0L;
            return value instanceof String || value instanceof Long || value instanceof Integer || value instanceof Double ? value : null;
        }

        public void putValue(Bundle bundle, String key, Object value) {
            if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Integer) bundle.putLong(key, (Integer) value);
            else if (value instanceof Double) bundle.putDouble(key, (Double) value);
            else bundle.putString(key, String.valueOf(value));
        }
    }

    public static final class Formatter {
        public String formatParamName(String name) {
            return name;
        }

        public String formatAppId(String appId) {
            return appId;
        }
    }
}
