/*
 * Orders products for display. A higher isBest number comes first; then, if both sides have store
 * details, the higher price comes first; otherwise product ids are compared in ascending order.
 */
package app.sync;

import com.galbeto.pb.core.ProtocolPurchase;

import app.util.ListUtils;
import z1.f_2;

public final class ProductComparator implements Comparable {
    public f_2 detail;
    public ProtocolPurchase.ProductInfo product;

    public ProductComparator(f_2 detail, ProtocolPurchase.ProductInfo product) {
        this.detail = detail;
        this.product = product;
    }

    @Override
    public final int compareTo(Object obj) {
        ProductComparator comparator = (ProductComparator) obj;
        // Subtracting this from the other reverses the order. For example, this 0 and other 1 give
        // d = 1, so this sorts after.
        int d = comparator.product.getIsBest().getNumber() - this.product.getIsBest().getNumber();
        if (d > 0) {
            return 1;
        }
        if (d < 0) {
            return -1;
        }
        f_2 productDetails = comparator.detail;
        if (productDetails != null && this.detail != null) {
            // The price comes from the first pricing phase of the first offer for "subs", from the
            // one-time offer for "inapp", and is 0 for any other product type.
            long price1 = ListUtils.areEqual(productDetails.getProductType(), "subs") ? (productDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() : ListUtils.areEqual(comparator.detail.getProductType(), "inapp") ? comparator.detail.getOneTimePurchaseOfferDetails().getPriceAmountMicros() : 0;
            String productType = detail.getProductType();
            long price2 = ListUtils.areEqual(productType, "subs") ? (detail.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() : ListUtils.areEqual(productType, "inapp") ? detail.getOneTimePurchaseOfferDetails().getPriceAmountMicros() : 0;
            // This is again other minus this. For example, 2,000,000 against 990,000 micros gives
            // l1 > 0, which places the cheaper this after.
            long l1 = price1 - price2;
            if (l1 > 0) {
                return 1;
            } else if (l1 < 0) {
                return -1;
            } else {
                return 0;
            }
        } else {
           // This branch is reached when either side lacks details, even if only one of them does.
           return this.product.getProductId().compareTo(comparator.product.getProductId());

        }
    }
}
