// Stand-in for a Firebase-internal shared executor (read by the library role merged into
// app/account2/CallbackAdapter).
package app.worker.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
