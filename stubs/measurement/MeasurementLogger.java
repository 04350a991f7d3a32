// Stand-in for Firebase Analytics' logger (measurement.MeasurementLogger in this code): error,
// warning and verbose channels.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static Object wrapAppId(String appId) {
        return appId;
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        /**
         * Always prints, unlike Firebase Analytics, which first checks Log.isLoggable for the
         * level.
         */
        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logArg(Object arg, String message) {
            log(message + ": " + arg);
        }

        public void logArgs(Object arg1, Object arg2, String message) {
            log(message + ": " + arg1 + ", " + arg2);
        }
    }
}
