// Stand-in for Play Billing's product details query (z1.a0_2 in this code). This build speaks no
// billing-service protocol: it answers that the service is unavailable, with no products.
package z1;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class a0_2 implements Callable<Object> {
    public final g_2 listener;

    public a0_2(b_2 client, j_2 params, g_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.a(u_2.c, new ArrayList<>());
        return null;
    }
}
