// Stand-in for Play Billing's broadcast manager (z1.z_2 in this code): the context and the receiver
// that the client registers for the Play Store's purchase broadcasts.
package z1;

import android.content.Context;

public final class z_2 {
    public final Context b;
    public final y_2 p;

    public z_2(Context context, i_2 listener) {
        b = context;
        p = new y_2(this, listener);
    }

    /** Unregisters the purchases receiver if it is registered. */
    public void release() {
        if (p.b) {
            b.unregisterReceiver(p);
            p.b = false;
        }
    }
}
