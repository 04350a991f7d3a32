/*
 * Requests product details for a list of ids and passes the outcome to the listener given to the
 * constructor. run() turns each id into a j_2.b_2 entry, checks that the types are not mixed, and
 * wraps the entries in a j_2. If u() is false or p is unset, listener.a receives u_2.j or u_2.o
 * with an empty list. Otherwise a0_2 goes to billingClient.y with a 30000 ms timeout and z1.s_2 as
 * a second callback.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

import s5.i_2;
import s5.s_2;

import z1.a0_2;
import z1.j_2;
import z1.u_2;

/**
 * Runnable that requests product details for the given ids, always with product type "subs", and
 * passes the outcome to the listener.
 */
public final class ProductDetailsQuery implements Runnable {
    public final PaymentHelper helper;
    public final z1.g_2 listener;
    public final String productType;
    public final List productIds;

    public ProductDetailsQuery(PaymentHelper billingMonitor, ArrayList<String> productIds, z1.g_2 listener) {
        this.helper = billingMonitor;
        this.productIds = productIds;
        this.productType = "subs";
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList productList = new ArrayList<>();
        for (String productId : (List<String>) productIds) {
            j_2.b_2.a_2 productBuilder = new j_2.b_2.a_2();
            productBuilder.a = productId;
            String type = productBuilder.b = productType;
            // A null id aborts the whole run with IllegalArgumentException before the listener is
            // called; the type check cannot fail because productType is fixed in the constructor.
            if (productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            if (type == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            productList.add(new j_2.b_2(productBuilder));
        }
        j_2.a_2 paramsBuilder = new j_2.a_2();
        // An empty id list throws here, so the listener never hears about it.
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        boolean containsSubsProduct = false;
        boolean containsInappProduct = false;
        for (j_2.b_2 product : (ArrayList<j_2.b_2>) productList) {
            // With every type set to "subs", containsInappProduct stays false and the mixed-type
            // check below passes.
            containsInappProduct |= product.b.equals("inapp");
            containsSubsProduct |= product.b.equals("subs");
        }
        if (containsInappProduct && containsSubsProduct) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        paramsBuilder.a = s_2.u(productList);
        j_2 queryProductDetailsParams = new j_2(paramsBuilder);
        z1.b_2 billingClient = helper.billingClient;
        z1.g_2 productDetailsResponseListener = listener;
        if (!billingClient.u()) {
            z1.e_2 billingResult = u_2.j;
            ArrayList emptyList = new ArrayList<>();
            productDetailsResponseListener.a(billingResult, emptyList);
        } else if (!billingClient.p) {
            i_2.f("BillingClient", "Querying product details is not supported.");
            z1.e_2 unsupportedResult = u_2.o;
            ArrayList emptyList = new ArrayList<>();
            productDetailsResponseListener.a(unsupportedResult, emptyList);
        } else if (billingClient.y(new a0_2(billingClient, queryProductDetailsParams, productDetailsResponseListener), 30000L, new z1.s_2(productDetailsResponseListener, 1), billingClient.v()) == null) {
            z1.e_2 failedResult = billingClient.x();
            ArrayList emptyList = new ArrayList<>();
            productDetailsResponseListener.a(failedResult, emptyList);
        }
    }
}
