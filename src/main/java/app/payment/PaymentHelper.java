/*
 * Wraps a billing client. The constructor creates the client and starts a connection. connect
 * moves the client's b state through connecting and binding the billing service, and reports the
 * outcome to a setup callback. Method a takes purchase updates and handles them on the UI thread.
 * There, each purchase that is unacknowledged and not pending is acknowledged, stored by its first
 * element and verified by the listener, and an update with no purchases can report a failure for
 * the listener's pending token. setupSucceeded becomes true only when setup reports code 0.
 */
package app.payment;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.util.ListUtils;
import app.util2.Logger;
import app.util2.ThreadUtils;

import org.json.JSONObject;

import z1.b0_2;
import z1.b_2;
import z1.c0_2;
import z1.c_2;
import z1.e_2;
import z1.i_2;
import z1.t_2;
import z1.u_2;
import z1.y_2;
import z1.z_2;

public final class PaymentHelper implements i_2 {
    /**
     * Created once in the constructor and reused by every connect call; nothing here replaces it.
     */
    public b_2 billingClient;
    public final PurchaseListener listener;
    /**
     * Set only when a setup result carries code 0; nothing here resets it to false.
     */
    public boolean setupSucceeded;


    /**
     * The listener is stored before the null check, so a null application throws before any client
     * exists. The connection attempt starts at once, inside the constructor.
     */
    public PaymentHelper(Application application, PurchaseListener listener) {
        this.listener = listener;
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        else {
            // Passes this object, which implements the update method a, to the client.
            this.billingClient = new b_2(true, application, this);

            Logger.logDebug("PaymentHelper", "Starting setup.");
            connect(new SetupSuccessLogger());
        }
    }

    @Override // z1.i_2
    public final void a(final e_2 billingResult, final List<Purchase> purchases) {
        // The outer call returns right after posting; all listener and map access happens inside
        // run on the UI thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                PurchaseListener listener = PaymentHelper.this.listener;
                if (listener != null) {
                    int responseCode = billingResult.a;
                    List purchaseList = purchases;
                    // Any PurchaseListener that is not an app.account2.PaymentHelper throws ClassCastException
                    // here.
                    app.account2.PaymentHelper paymentHelper = (app.account2.PaymentHelper) listener;
                    String tag = paymentHelper.tag;
                    Object[] args = new Object[3];
                    // Stays false unless the code 7 branch verifies a stored purchase.
                    boolean verified = false;
                    args[0] = "onPurchasesUpdated resultCode:";
                    args[1] = responseCode;
                    args[2] = ListUtils.describe(purchaseList);
                    Logger.logDebug(tag, args);
                    // A non-empty list is processed whatever the response code; a null or empty
                    // list falls to the pending-token branch.
                    if (!ListUtils.isEmpty(purchaseList)) {
                        for (Purchase purchase : (List<Purchase>) purchaseList) {
                            // Acknowledge purchases that are not yet acknowledged and not pending (state 4).
                            if (!purchase.c.optBoolean("acknowledged", true)
                                    && (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                                // The listener's billingClient field is itself a PaymentHelper, so
                                // the b_2 client is reached one level further down.
                                PaymentHelper helper = paymentHelper.billingClient;
                                JSONObject purchaseJson = purchase.c;
                                // Prefers the "token" key and falls back to "purchaseToken"; a
                                // missing key gives an empty string, which the isEmpty check below
                                // rejects.
                                String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                                if (token == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                } else {
                                    AcknowledgePurchaseCallback callback = new AcknowledgePurchaseCallback();
                                    callback.token = token;
                                    b_2 client = helper.billingClient;
                                    AcknowledgePurchaseCallback tokenCallback = new AcknowledgePurchaseCallback(token);
                                    // Checks run in order: no valid connection, an empty token,
                                    // then the client's l flag; each failure hands a fixed result
                                    // to the logging callback instead of making the request.
                                    if (!client.u()) {
                                        tokenCallback.a(u_2.j);
                                    } else if (TextUtils.isEmpty(callback.token)) {
                                        s5.i_2.f("BillingClient", "Please provide a valid purchase token.");
                                        tokenCallback.a(u_2.g);
                                    } else if (!client.l) {
                                        tokenCallback.a(u_2.b);
                                    } else if (client.y(new b0_2(client, callback, tokenCallback), 30000L, new c0_2(tokenCallback, 0), client.v()) == null) {
                                        tokenCallback.a(client.x());
                                    }
                                }
                            }
                            // Uses the first element of purchase.a() as the key, the same key the
                            // code 7 branch later looks up with the pending token.
                            String sku = (String) purchase.a().get(0);
                            paymentHelper.purchases.put(sku, purchase);
                            // Every non-pending purchase is verified, including one just sent for
                            // acknowledgement; a pending purchase (state 4) is stored but not
                            // verified.
                            if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                                paymentHelper.verifyPurchase(purchase, false);
                            }
                        }
                    } else if (!ListUtils.isNullOrEmpty(paymentHelper.pendingToken) && responseCode != 0) {
                        // For code 7, a purchase stored earlier under the pending token is
                        // verified again. If that entry is absent, or verifyPurchase returns
                        // false, the failure is reported below.
                        if (responseCode == 7) {
                            Purchase purchase = paymentHelper.purchases.get(paymentHelper.pendingToken);
                            if (purchase != null)
                                verified = paymentHelper.verifyPurchase(purchase, false);
                        }

                        // Reports the raw response code with the pending token, for example code 1
                        // with no purchases.
                        if (!verified) {
                            paymentHelper.notifyPurchaseResult(responseCode, app.account2.PaymentHelper.PurchaseState.StateGooglePay, paymentHelper.pendingToken, null);
                        }

                    }
                }
            }
        });
    }

    /**
     * onFinished may be null and runs after every setup result, success or failure. Early exits
     * call the callback inside connect. After a successful bind, connect returns without calling
     * it and leaves the result to the t_2 object that holds it.
     */
    public final void connect(final Runnable onFinished) {
        b_2 client = billingClient;
        c_2 callback = new c_2() {
            public final void a(e_2 billingResult) {
                Logger.logDebug("PaymentHelper", "Setup finished. Response code: ".concat(String.valueOf(billingResult.a)), billingResult.b);
                if (billingResult.a == 0) {
                    setupSucceeded = true;
                }

                Runnable runnable = onFinished;
                if (runnable != null) {
                    runnable.run();
                }
            }
        };
        // Valid connection, b == 1 (connecting) and b == 3 (closed) each report a fixed result and
        // leave b unchanged.
        if (client.u()) {
            s5.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            callback.a(u_2.i);
        } else if (client.b == 1) {
            s5.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            callback.a(u_2.d);
        } else if (client.b == 3) {
            s5.i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            callback.a(u_2.j);
        } else {
            // Marked as connecting first, so a second connect during binding takes the b == 1
            // branch; each failure path below resets b to 0 so connect can be retried.
            client.b = 1;
            z_2 helper = client.e;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            y_2 receiver = (y_2) helper.p;
            Context context = (Context) helper.b;
            // The flag keeps the receiver from being registered twice when connect is retried
            // after a failure.
            if (!receiver.b) {
                context.registerReceiver((y_2) receiver.c.p, filter);
                receiver.b = true;
            }
            s5.i_2.e("BillingClient", "Starting in-app billing setup.");
            client.h = new t_2(client, callback);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Resolves services answering the bind action inside com.android.vending; only the
            // first match is used.
            List<ResolveInfo> services = client.f.getPackageManager().queryIntentServices(intent, 0);
            if (services == null || services.isEmpty()) {
                client.b = 0;
                s5.i_2.e("BillingClient", "Billing service unavailable on device.");
                callback.a(u_2.c);
                return;
            }
            ServiceInfo serviceInfo = services.get(0).serviceInfo;
            if (serviceInfo == null) {
                client.b = 0;
                s5.i_2.e("BillingClient", "Billing service unavailable on device.");
                callback.a(u_2.c);
                return;
            }
            String packageName = serviceInfo.packageName;
            String className = serviceInfo.name;
            // Binds only when the resolved service belongs to com.android.vending and has a class
            // name; otherwise it falls through to the shared failure path.
            if ("com.android.vending".equals(packageName) && className != null) {
                ComponentName component = new ComponentName(packageName, className);
                Intent serviceIntent = new Intent(intent);
                serviceIntent.setComponent(component);
                serviceIntent.putExtra("playBillingLibraryVersion", client.c);
                // Flag 1 is Context.BIND_AUTO_CREATE.
                if (client.f.bindService(serviceIntent, client.h, 1)) {
                    s5.i_2.e("BillingClient", "Service was bonded successfully.");
                    return;
                }
                s5.i_2.f("BillingClient", "Connection to Billing service is blocked.");
            }
            else {
                s5.i_2.f("BillingClient", "The device doesn't have valid Play Store.");
            }
            // Shared failure path for a refused bind or a wrong service package; it reports the
            // same unavailable result as an empty lookup.
            client.b = 0;
            s5.i_2.e("BillingClient", "Billing service unavailable on device.");
            callback.a(u_2.c);
        }
    }

    /**
     * Has no methods. Update handling casts the listener to app.account2.PaymentHelper.
     */
    public interface PurchaseListener {}
}
