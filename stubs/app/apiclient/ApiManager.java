// Stand-in for Play services' GoogleApiManager (app.apiclient.ApiManager in this code): its handler
// and the connections by API key.
package app.apiclient;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<Object, ClientConnection<?>> connections = new ConcurrentHashMap<>();
}
