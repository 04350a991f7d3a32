// Stand-in for the Firebase executor holder (workers.ExecutorHolder in this code).
package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
