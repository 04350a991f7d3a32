// Stand-in for Firebase Messaging's wakeful-intent helper (messaging.IntentHelper in this code).
package messaging;

import android.content.Intent;

public final class IntentHelper {
    /** Marks a delivered intent as handled. */
    public static void finish(Intent intent) {
        intent.removeExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent");
    }
}
