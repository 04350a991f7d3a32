// Stand-in for Play services' TaskExecutors (tasks.TaskExecutors in this code): the main-thread
// executor that task listeners run on by default.
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutors {
    public static final Executor defaultExecutor = command -> new Handler(Looper.getMainLooper()).post(command);
}
