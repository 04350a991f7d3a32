// Stand-in for Play Billing's product details query timeout (s_2 in this code): reports the timeout to the listener.
package z1;

public final class s_2 implements Runnable {
    public final g_2 listener;

    public s_2(g_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(u_2.k, new java.util.ArrayList<>());
    }
}
