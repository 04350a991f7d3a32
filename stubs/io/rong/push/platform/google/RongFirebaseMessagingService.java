// Stand-in for RongCloud Push's RongFirebaseMessagingService: the FCM service the app extends.
// A plain Service here: it binds to nothing, and a new FCM token has no RongCloud push server to
// go to, so onNewToken keeps it only.
package io.rong.push.platform.google;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RongFirebaseMessagingService extends Service {
    private static String token;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String newToken) {
        token = newToken;
    }

    public static String getToken() {
        return token;
    }
}
