// Stand-in for Play Billing's buy-intent request with extra params (z1.l_2 in this code). This build
// speaks no billing-service protocol, so the request answers that the service is unavailable.
package z1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class l_2 implements Callable<Bundle> {
    public l_2(b_2 client, int apiVersion, String productId, String productType, d_2 params, Bundle extraParams) {}

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", u_2.c.a);
        bundle.putString("DEBUG_MESSAGE", u_2.c.b);
        return bundle;
    }
}
