// Stand-in for Firebase messaging's wake-lock helper (messaging.IntentHelper in this code): finishes
// the work started for a broadcast intent.
package messaging;

import android.content.Intent;

public final class IntentHelper {
    private IntentHelper() {
    }

    public static void finish(Intent intent) {
    }
}
