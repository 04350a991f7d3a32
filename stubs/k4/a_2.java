// Stand-in for Firebase datatransport's Logging (k4.a_2 in this code).
package k4;

import android.util.Log;

public final class a_2 {
    public static void a(Object arg, String tag, String message) {
        Log.d("TRuntime." + tag, String.format(message.replace("%n", "%s"), arg));
    }
}
