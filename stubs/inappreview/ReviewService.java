// Stand-in for Play Core's in-app review service client (inappreview.ReviewService in this code):
// the app's package name and the connection that runs review requests in the background.
package inappreview;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ReviewService {
    public static final Logger logger = new Logger();

    public final Context context;
    public final String packageName;
    public final Executor connection = Executors.newSingleThreadExecutor();

    public ReviewService(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    public static final class Logger {
        public void log(int priority, String format, Object[] args) {
            Log.println(priority, "PlayCore", String.format(format, args));
        }
    }
}
