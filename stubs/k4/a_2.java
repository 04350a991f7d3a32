// Stand-in for Firebase datatransport's logging helper (k4.a_2 in this code).
package k4;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** Logs the message at debug level with its argument. */
    public static void a(Object arg, String tag, String message) {
        Log.d("TRuntime." + tag, message + " (" + arg + ")");
    }
}
