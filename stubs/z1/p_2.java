// Stand-in for Play Billing's plain buy-intent request (kind 1) and purchases query (kind 0)
// (z1.p_2 in this code). This build speaks no billing-service protocol: both answer that the
// service is unavailable.
package z1;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class p_2 implements Callable<Object> {
    public final h_2 listener;

    public p_2(b_2 client, String productId, String productType, int kind) {
        listener = null;
    }

    public p_2(b_2 client, String productType, h_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        if (listener != null) {
            listener.a(u_2.c, new ArrayList<>());
            return null;
        }
        return new l_2(null, 0, null, null, null, null).call();
    }
}
