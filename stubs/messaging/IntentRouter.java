// Stand-in for Firebase Messaging's intent router (messaging.IntentRouter in this code): hands a
// message intent to the app's messaging service.
package messaging;

import android.content.Context;
import android.content.Intent;

import tasks.Task;

public final class IntentRouter {
    public static final IntentRouter DEFAULT = new IntentRouter();

    /** Starts the messaging service for the intent; the task answers a result code (-1 started, 404 none). */
    public static Task<Integer> route(Context context, Intent intent) {
        Task<Integer> task = new Task<>();
        task.setResult(context.startService(intent) != null ? -1 : 404);
        return task;
    }
}
