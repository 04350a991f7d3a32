// Stand-in for Play Billing's purchases query timeout (m_2 in this code): reports the timeout to the listener.
package z1;

public final class m_2 implements Runnable {
    public final h_2 listener;

    public m_2(h_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(u_2.k, new java.util.ArrayList<>());
    }
}
