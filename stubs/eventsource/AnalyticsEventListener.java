// Stand-in for Crashlytics' analytics event receiver (eventsource.AnalyticsEventListener in this code).
package eventsource;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String name, Bundle params);
}
