// Stand-in for Play Billing's acknowledge request (z1.b0_2 in this code). This build speaks no
// billing-service protocol: it answers that the service is unavailable.
package z1;

import java.util.concurrent.Callable;

public final class b0_2 implements Callable<Object> {
    public final a_2 listener;

    public b0_2(b_2 client, a_2 params, a_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.a(u_2.c);
        return null;
    }
}
