package app.account2;

import com.galbeto.pb.core.ProtocolPurchase;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger;
import app.util2.ThreadUtils;

import billing.BillingResponse;
import billing.SkuQueryCallback;

/**
 * Keeps the requested skus and payment type so the store result can be matched to them.
 */
public final class SkuDetailsListener implements SkuQueryCallback {
    public final PaymentHelper purchaseManager;
    public final List skus;
    public final ProtocolPurchase.PaymentType paymentType;

    public SkuDetailsListener(PaymentHelper purchaseManager, ArrayList arrayList, ProtocolPurchase.PaymentType paymentType) {
        this.purchaseManager = purchaseManager;
        this.skus = arrayList;
        this.paymentType = paymentType;
    }

    public final void onSkuDetailsQueried(BillingResponse response, ArrayList arrayList) {
        Logger.logDebug(purchaseManager.tag, "querySkuDetailsAsync result", Integer.valueOf(response.responseCode), response.debugMessage);
        // The merge and the listener notice run on the UI thread rather than on the thread that
        // delivered this callback.
        ThreadUtils.runOnUiThread(new ProductListBuilder(this, arrayList, response));
    }
}
