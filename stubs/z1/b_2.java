// Stand-in for Play Billing's BillingClientImpl (z1.b_2 in this code): the state and helpers that the
// billing code inlined in app.payment reads. It binds to the Play Store's billing service when the
// device has one; with none it stays disconnected, so every request answers unpaid.
package z1;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class b_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int b;
    public final String c = "5.1.0";
    public final Handler d = new Handler(Looper.getMainLooper());
    public final z_2 e;
    public final Context f;
    /** The bound billing service. */
    public IBinder g;
    public t_2 h;
    /** Feature flags the connected service reports; none without a service. */
    public boolean i, k, l, m, n, o, p, q, r;
    public ExecutorService j;

    public b_2(boolean enablePendingPurchases, Context context, i_2 listener) {
        f = context;
        e = new z_2(context, listener);
        q = enablePendingPurchases;
    }

    public boolean u() {
        return b == 2 && g != null && h != null;
    }

    public Handler v() {
        return Looper.myLooper() == null ? d : new Handler(Looper.myLooper());
    }

    /** Reports a launch failure to the purchases listener on the main thread. */
    public void w(e_2 result) {
        d.post(() -> e.p.a.a(result, null));
    }

    public e_2 x() {
        return b == 0 || b == 3 ? u_2.j : u_2.h;
    }

    /** Runs the service call in the background; onTimeout runs on the handler if it is not done in time. */
    public Future y(Callable call, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (j == null) j = Executors.newSingleThreadExecutor();
        try {
            Future future = j.submit(call);
            if (onTimeout != null) handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMs * 0.95));
            return future;
        } catch (Exception ex) {
            return null;
        }
    }
}
