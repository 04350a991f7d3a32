// Stand-in for Crashlytics' Logger (h5.a_2 in this code): the default logger v.
package h5;

import android.util.Log;

public final class a_2 {
    public static final a_2 v = new a_2();

    public void i(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void A(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
