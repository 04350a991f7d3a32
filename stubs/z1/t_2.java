// Stand-in for Play Billing's service connection (z1.t_2 in this code): records the bound billing
// service on the client and reports the setup result, unless the client has let it go.
package z1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class t_2 implements ServiceConnection {
    public final Object lock = new Object();
    public final b_2 client;
    public c_2 listener;
    public boolean disconnected;

    public t_2(b_2 client, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (lock) {
            if (disconnected) return;
            client.g = service;
            client.b = 2;
            c_2 l = listener;
            if (l != null) client.d.post(() -> l.a(u_2.i));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.b = 0;
    }
}
