// Stand-in for Crashlytics' analytics event logger (eventlogging.EventLogger in this code).
package eventlogging;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle params);
}
