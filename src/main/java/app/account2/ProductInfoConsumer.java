/*
 * Caches each product info from a product-info response in the payment helper's productInfos map,
 * keyed by product id. A null or empty response leaves the map unchanged, and a later entry with
 * the same id replaces an earlier one.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolPurchase;

import io.reactivex.functions.Consumer;

public final class ProductInfoConsumer implements Consumer {
    public final PaymentHelper purchaseManager;

    public ProductInfoConsumer(PaymentHelper purchaseManager) {
        this.purchaseManager = purchaseManager;
    }

    @Override
    public final void accept(Object item0) throws Exception {
        ProtocolPurchase.GetProductInfoResp resp = (ProtocolPurchase.GetProductInfoResp) item0;
        if (resp != null && resp.getProductInfosCount() > 0) {
            for (ProtocolPurchase.ProductInfo info : resp.getProductInfosList()) {
                purchaseManager.productInfos.put(info.getProductId(), info);
            }
        }
    }

}
