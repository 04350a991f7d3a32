// Stand-in for Firebase messaging's broadcast processor (messaging.IntentRouter in this code): hands
// an intent to the app's messaging service and answers with a task.
package messaging;

import android.content.Context;
import android.content.Intent;

import tasks.Task;

public final class IntentRouter {
    /** The processor's lock. */
    public static final Object DEFAULT = new Object();

    private IntentRouter() {
    }

    /** Starts the service named by the intent; the task fails when the start throws. */
    public static Task<Integer> route(Context context, Intent intent) {
        Task<Integer> task = new Task<>();
        try {
            task.setResult(context.startService(intent) != null ? 1 : 0);
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }
}
