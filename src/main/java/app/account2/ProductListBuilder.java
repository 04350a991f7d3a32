/*
 * Runs after a details query and caches the returned detail entries. It pairs each requested sku
 * with its cached info and details in a ProductComparator, sorts the pairs and notifies listeners
 * for the query's payment type.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolPurchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sync.ProductComparator;
import app.util.ListUtils;

import z1.e_2;
import z1.f_2;

public final class ProductListBuilder implements Runnable {
    public final List skus;
    public final e_2 result;
    public final SkuDetailsListener listener;

    public ProductListBuilder(SkuDetailsListener listener, List arrayList, e_2 response) {
        this.listener = listener;
        this.skus = arrayList;
        this.result = response;
    }

    @Override
    public final void run() {
        int i = 0;
        ArrayList arrayList = new ArrayList();
        if (!ListUtils.isEmptyList(skus)) {
            // Entries are stored keyed by their c field; the loop below looks them up by requested
            // sku string.
            for (f_2 entry : (List<f_2>) skus) {
                listener.purchaseManager.productDetails.put(entry.c, entry);
            }
        }
        for (String str : (List<String>) listener.skus) {
            ProtocolPurchase.ProductInfo info = listener.purchaseManager.productInfos.get(str);
            f_2 skuEntry = listener.purchaseManager.productDetails.get(str);
            // A sku that lacks either the server info or the details entry is left out of the
            // list.
            if (info != null && skuEntry != null) {
                ProductComparator productComparator = new ProductComparator(skuEntry, info);
                if (info.getDiscountPercent() > 0 && info.getDiscountPercent() < 100) {
                    String.format("save %d%%", Integer.valueOf(info.getDiscountPercent()));
                }
                arrayList.add(productComparator);
            }
        }
        arrayList.isEmpty();
        if (arrayList.size() > 0) {
            Collections.sort(arrayList);
        }
        // The code sent is 0 whenever at least one pair exists, otherwise the response's a field.
        // Example: three skus, none with details, give an empty list and result.a.
        if (arrayList.size() <= 0) {
            i = result.a;
        }
        SkuDetailsListener owner = listener;
        PaymentHelper.notifyListeners(owner.purchaseManager, owner.paymentType, i, arrayList);
    }

}
