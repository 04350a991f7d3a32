/*
 * Handles a product-info response by caching each product with a non-empty id in productInfos. It
 * collects the ids of membership products and asks the billing client for their details, and
 * SkuDetailsListener receives the answer. When the ret failed, the list was empty or no product
 * was a membership, listeners get a membership notification with code -1 and no list.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolPurchase;

import java.util.ArrayList;

import app.payment.ProductDetailsQuery;
import app.util.ListUtils;

import io.reactivex.functions.Consumer;

public final class ProductInfoHandler implements Consumer {
    public final PaymentHelper purchaseManager;

    public ProductInfoHandler(PaymentHelper purchaseManager) {
        this.purchaseManager = purchaseManager;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        int retCode;
        ProtocolPurchase.GetProductInfoResp resp = (ProtocolPurchase.GetProductInfoResp) obj;
        if (resp != null && resp.getRet() != null) {
            retCode = resp.getRet().getRetCode();
        } else {
            // A null response or a missing ret counts as code -1, which fails the zero check
            // below.
            retCode = -1;
        }
        if (retCode == 0 && resp.getProductInfosCount() > 0) {
            ArrayList arrayList = new ArrayList();
            for (ProtocolPurchase.ProductInfo info : resp.getProductInfosList()) {
                if (!ListUtils.isEmpty(info.getProductId())) {
                    purchaseManager.productInfos.put(info.getProductId(), info);
                }
                if (info.getPaymentType() == ProtocolPurchase.PaymentType.PaymentTypeMember) {
                    arrayList.add(info.getProductId());
                }
            }
            if (arrayList.size() > 0) {
                PaymentHelper helper = purchaseManager;
                ProtocolPurchase.PaymentType paymentType = ProtocolPurchase.PaymentType.PaymentTypeMember;
                app.payment.PaymentHelper billing = helper.billingClient;
                SkuDetailsListener listener = new SkuDetailsListener(helper, arrayList, paymentType);
                billing.getClass();
                ProductDetailsQuery query = new ProductDetailsQuery(billing, arrayList, listener);
                // The query runs at once when billing setup has already succeeded; otherwise it is
                // handed to connect.
                if (billing.setupSucceeded) {
                    query.run();
                    return;
                } else {
                    billing.connect(query);
                    return;
                }
            }
        }
        PaymentHelper.notifyListeners(purchaseManager, ProtocolPurchase.PaymentType.PaymentTypeMember, -1, null);
    }
}
