/*
 * Queries the current "subs" purchases and forwards them to helper.a, but only after a capability
 * check succeeds. That check maps u() and the flag i to u_2.j, u_2.i or u_2.l, and the query runs
 * only when the result's code a is 0. The anonymous h_2 listener logs the time elapsed since run()
 * started and the purchase count, then calls helper.a. Each of the three failure branches below
 * calls that listener directly with s5.b_2.s in place of purchases.
 */
package app.payment;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.util2.Logger;

import s5.i_2;
import s5.q_2;
import s5.s_2;

import z1.h_2;
import z1.k_2;
import z1.m_2;
import z1.p_2;
import z1.u_2;

public final class SubscriptionPurchaseQuery implements Runnable {
    public final PaymentHelper helper;

    public SubscriptionPurchaseQuery(PaymentHelper billingMonitor) {
        this.helper = billingMonitor;
    }

    @Override
    public final void run() {
        // startTime is captured before the checks, so the logged elapsed time covers them as well
        // as the query itself.
        final long startTime = System.currentTimeMillis();
        new k_2().a = "inapp";
        z1.b_2 billingClient = helper.billingClient;
        z1.e_2 areSubResult;
        if (!billingClient.u()) {
            areSubResult = u_2.j;
        } else if (billingClient.i) {
            areSubResult = u_2.i;
        } else {
            areSubResult = u_2.l;
        }
        // has stays true only for a non-null result whose code a is 0; any other outcome skips the
        // query entirely.
        boolean has = true;
        if (areSubResult == null) {
            Logger.logWarn("PaymentHelper", "billing result null");
            has = false;
        } else {
            Logger.logWarn("PaymentHelper", "areSubscriptionsSupported() got an error response: " + areSubResult.a, areSubResult.b);
            if (areSubResult.a != 0) {
                has = false;
            }
        }
        if (has) {
            k_2 paramsBuilder = new k_2();
            paramsBuilder.a = "subs";
            String productType = paramsBuilder.a;
            z1.b_2 client = helper.billingClient;
            h_2 onQueryPurchasesResponseListener = new h_2() {
                @Override
                public final void a(z1.e_2 billingResult, List<Purchase> purchases) {
                    String elapsedMessage = Logger.formatArgs(new Object[] {"Querying purchases and subscriptions elapsed time: " + (System.currentTimeMillis() - startTime) + "ms"});
                    com.orhanobut.logger.Logger.log(4, "PaymentHelper", elapsedMessage, null);
                    // A null purchases list is logged as size 0 but is still passed to helper.a as
                    // null.
                    int size = purchases != null ? purchases.size() : 0;
                    String resultMessage = Logger.formatArgs(new Object[] {"Querying subscriptions result code: " + billingResult.a + " purchase size: " + size});
                    com.orhanobut.logger.Logger.log(4, "PaymentHelper", resultMessage, null);
                    helper.a(billingResult, purchases);
                }
            };
            // u() is checked again on client, which is read anew from helper before the query is
            // submitted.
            if (!client.u()) {
                z1.e_2 queryPurchasesResult = u_2.j;
                q_2 emptyIterator = s_2.p;
                onQueryPurchasesResponseListener.a(queryPurchasesResult, s5.b_2.s);
            } else if (TextUtils.isEmpty(productType)) {
                i_2.f("BillingClient", "Please provide a valid product type.");
                z1.e_2 invalidTypeResult = u_2.e;
                q_2 emptyIterator = s_2.p;
                onQueryPurchasesResponseListener.a(invalidTypeResult, s5.b_2.s);
            } else if (client.y(new p_2(client, productType, onQueryPurchasesResponseListener, 0), 30000L, new m_2(onQueryPurchasesResponseListener, 0), client.v()) == null) {
                z1.e_2 failedResult = client.x();
                q_2 emptyIterator = s_2.p;
                onQueryPurchasesResponseListener.a(failedResult, s5.b_2.s);
            }
        }
    }
}
