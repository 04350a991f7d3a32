// Stand-in for Play Billing's acknowledge timeout (c0_2 in this code): reports the timeout to the listener.
package z1;

public final class c0_2 implements Runnable {
    public final a_2 listener;

    public c0_2(a_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(u_2.k);
    }
}
