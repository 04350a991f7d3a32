// Stand-in for Firebase Messaging's EnhancedIntentService: a service that handles each intent as a
// Task and stops itself once the last one is done.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import tasks.Task;

public abstract class EnhancedIntentService extends Service {
    private int running;

    /** Called when the task for an intent has finished. */
    public static void a(EnhancedIntentService service, Intent intent, Task task) {
        synchronized (service) {
            if (service.running > 0) service.running--;
            if (service.running == 0) service.stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
