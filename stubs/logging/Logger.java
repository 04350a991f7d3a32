// Stand-in for Play Core's logger (logging.Logger in this code).
package logging;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        Log.println(priority, "PlayCore", tag + " : " + String.format(format, args));
    }

    public void error(Throwable error, String format, Object... args) {
        Log.e("PlayCore", tag + " : " + String.format(format, args), error);
    }
}
