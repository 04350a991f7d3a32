/*
 * Receives the answer to a sku-details query for one payment type and logs the response's two
 * fields under the payment helper's tag. It then hands the list to ProductListBuilder on the UI
 * thread, keeping the helper, requested skus and payment type for that step.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolPurchase;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger;
import app.util2.ThreadUtils;

import z1.e_2;
import z1.g_2;

public final class SkuDetailsListener implements g_2 {
    public final PaymentHelper purchaseManager;
    public final List skus;
    public final ProtocolPurchase.PaymentType paymentType;

    public SkuDetailsListener(PaymentHelper purchaseManager, ArrayList arrayList, ProtocolPurchase.PaymentType paymentType) {
        this.purchaseManager = purchaseManager;
        this.skus = arrayList;
        this.paymentType = paymentType;
    }

    @Override
    public final void a(e_2 response, List arrayList) {
        Logger.logDebug(purchaseManager.tag, "querySkuDetailsAsync result", Integer.valueOf(response.a), response.b);
        ThreadUtils.runOnUiThread(new ProductListBuilder(this, arrayList, response));
    }
}
