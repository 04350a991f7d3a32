// Stand-in for Crashlytics' shared executor holder (reports.ExecutorHolder in this code).
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
