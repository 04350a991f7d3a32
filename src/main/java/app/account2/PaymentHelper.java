/*
 * Tracks in-app purchase state for the signed-in user. onForeground sends a payment-service status
 * request gated by SyncState, then calls runWhenConnected, which starts a
 * SubscriptionPurchaseQuery on the billing client. verifyPurchase skips orders already stored
 * locally unless restoring, and sends a check-payment request whose outcome reaches MultiListener
 * or FailureOrVerifyCallback. Paid info from responses is merged into the cached account info
 * through applyPaidInfo. Weakly held listeners in a locked list hear about purchase lists and
 * check results.
 */
package app.account2;

import com.android.billingclient.api.Purchase;
import com.galbeto.core.entity.DCPurchaseItem;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolPurchase;

import app.account.AccountSource;
import app.account.BaseManager;
import app.payment.AccountProvider;
import app.payment.SubscriptionPurchaseQuery;
import app.util2.Logger;
import app.usersettings.UserSettingsManager;
import app.util.ListUtils;
import base.App;
import com.galbeto.core.entity.DCPurchaseItemEntityInfo;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import z1.f_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;

public final class PaymentHelper extends BaseManager implements app.payment.PaymentHelper.PurchaseListener {

    public AccountProvider accountSource;
    public app.payment.PaymentHelper billingClient;
    /**
     * Shared with PaymentActiveConsumer and the error handler in onForeground, which write the
     * outcome of the status request into it.
     */
    public SyncState syncState = new SyncState();
    public String pendingToken;
    public HashMap<String, f_2> productDetails = new HashMap<>();
    public HashMap<String, Purchase> purchases = new HashMap<>();
    /**
     * Read by verifyPurchase with the first entry of purchase.a(); a hit supplies the payment
     * type, a miss makes it guess one.
     */
    public HashMap<String, ProtocolPurchase.ProductInfo> productInfos = new HashMap<>();
    /**
     * Weak references let listeners be collected; the notify calls skip cleared ones but leave
     * them in the list, and the notify and remove methods all lock on this list.
     */
    public LinkedList<WeakReference<PaymentListener>> listeners = new LinkedList<>();

    public interface PaymentListener {
        void onPurchaseList(ProtocolPurchase.PaymentType type, int flag, ArrayList resultList);
        void onCheckResult(int paymentType, PurchaseState state, String payload);
    }

    public enum PurchaseState {
        StateNone,
        StateGooglePay,
        StateAppVerify
    }

    /**
     * Gate for the status request: 1 is set on construction, 2 while a request is outstanding, 3
     * after a successful response, which also stores timestamp, and 4 after a null, failed or
     * erroring one.
     */
    public final class SyncState {
        public int state = 1;
        public long timestamp = -1;
    }

    /**
     * Calls onPurchaseList on each listener still referenced, holding the list lock that
     * removeListener also takes.
     */
    public static void notifyListeners(PaymentHelper helper, ProtocolPurchase.PaymentType type, int flag, ArrayList resultList) {
        synchronized (helper.listeners) {
            for (WeakReference<PaymentListener> listenerWeakReference : helper.listeners) {
                if (listenerWeakReference.get() != null) {
                    listenerWeakReference.get().onPurchaseList(type, flag, resultList);
                }
            }
        }
    }

    /**
     * Only a signed-in user (uid above 0) can trigger the status request, but runWhenConnected is
     * called on every foreground event.
     */
    @Override
    public final void onForeground() {
        boolean shouldSync = false;
        if (((UserSettingsManager) session).getUid() > 0) {
            // States 1 and 4 send at once; 2 and any other value send nothing.
            switch (syncState.state) {
                case 1:
                case 4:
                    shouldSync = true;
                    break;
                case 3:
                    // State 3 resyncs once more than ten minutes have passed: with timestamp
                    // 1,000,000 ms, an event at 1,500,000 ms gives 500,000, below 600,000, so
                    // nothing is sent, while one at 1,700,000 ms gives 700,000 and sends.
                    shouldSync = System.currentTimeMillis() - syncState.timestamp > 10*60*1000;
                    break;
                default:
                    break;
            }
        }
        if (shouldSync) {
            // Set before sending, so further foreground events do nothing until
            // PaymentActiveConsumer or the error callback stores 3 or 4.
            syncState.state = 2;
            ProtocolPurchase.PaymentServiceCheckReq request = ProtocolPurchase.PaymentServiceCheckReq.newBuilder().setReserve(100).build();
            Observable syncOp = ((UserSettingsManager) session).getAccountModule().sendRequest(request, ProtocolPurchase.PaymentServiceActiveResp.parser(), 43, ProtocolCmd.CsCmd.Cmd_CsPaymentServiceActiveReq.name());
            PaymentActiveConsumer onSuccess = new PaymentActiveConsumer(this);
            Consumer<Throwable> onError = new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    syncState.state = 4;
                }
            };
            // Success goes to PaymentActiveConsumer, which stores 3 or 4; an error stores 4, so
            // the next foreground event retries.
            syncOp.subscribe(onSuccess, onError);
        }
        runWhenConnected();
    }

    /**
     * Returns true once a check-payment request is subscribed and false when nothing is sent: a
     * null purchase, no signed-in user, or, outside a restore, an order already logged.
     */
    public final boolean verifyPurchase(Purchase purchase, boolean isRestore) {
        if (purchase == null) {
            return false;
        }
        if (((UserSettingsManager) session).getUid() <= 0) {
            return false;
        }
        if (!isRestore) {
            // an order counts as already handled if it is stored locally or has no id
            SyncManager module = App.accountManager.getSyncDataModule();
            String orderId = purchase.c.optString("orderId");
            boolean isOrderLogged;
            // A non-empty orderId is looked up in the local DCPurchaseItem box; the query is
            // closed in finally even if findFirst throws.
            if (!ListUtils.isEmptyText(orderId)) {
                QueryBuilder queryBuilder = module.getUserStore().boxFor(DCPurchaseItem.class).query();
                queryBuilder.equal(DCPurchaseItemEntityInfo.orderIdProperty, orderId);
                Query query = queryBuilder.build();
                try {
                    isOrderLogged = query.findFirst() != null;
                } finally {
                    query.close();
                }
            } else {
                isOrderLogged = true;
            }
            if (isOrderLogged) {
                Logger.logDebug(tag, "verified order:", purchase.c.optString("orderId"));
                return false;
            }
        }

        ProtocolPurchase.CheckPaymentReq.Builder builder = ProtocolPurchase.CheckPaymentReq.newBuilder();
        // The first entry of purchase.a() serves as the product id, the productInfos key and the
        // text searched for member or premium.
        String productId = purchase.a().get(0);
        String productType = purchase.a().get(0);
        ProtocolPurchase.ProductInfo info = productInfos.get(purchase.a().get(0));
        // Without stored product info, a purchase that is not auto-renewing and whose id contains
        // neither member nor premium is sent as coins, anything else as membership; for example, a
        // non-renewing id coin_pack gives coins, while premium_month gives membership even when
        // not renewing.
        builder.setPaymentType(info != null ? info.getPaymentType() : (!purchase.c.optBoolean("autoRenewing") && !productType.contains("member") && !productType.contains("premium") ? ProtocolPurchase.PaymentType.PaymentTypeCoins : ProtocolPurchase.PaymentType.PaymentTypeMember));
        builder.setProductId(productId);
        builder.setSignature(purchase.b);
        builder.setTransactionIdentifier(purchase.c.optString("orderId"));
        builder.setReceipt(purchase.a);
        builder.setIsRestore(isRestore);

        Observable syncOp = ((UserSettingsManager) session).getAccountModule().sendRequest(builder.build(), ProtocolPurchase.CheckPaymentResp.parser(), 39, ProtocolCmd.CsCmd.Cmd_CsCheckPaymentReq.name());
        MultiListener onSuccess = new MultiListener(0, this, productId);
        FailureOrVerifyCallback onError = new FailureOrVerifyCallback(0, this, productId);
        // The check result arrives later through these callbacks; true only means the request was
        // subscribed.
        syncOp.subscribe(onSuccess, onError);
        return true;
    }

    @Override
    public final void onAccountLogout() {
        resetDisposables();
    }

    /**
     * resetDisposables runs first; then a signed-in user triggers a product-info request, whose
     * reply goes to ProductInfoConsumer and whose errors go to RxJava's default missing-error
     * handler.
     */
    @Override
    public final void onAccountChanged() {
        resetDisposables();
        if (((UserSettingsManager) session).getUid() > 0) {
            ProtocolPurchase.GetProductInfoReq request = ProtocolPurchase.GetProductInfoReq.newBuilder().setReserve(100).build();
            Observable syncOp = ((UserSettingsManager) session).getAccountModule().sendRequest(request, ProtocolPurchase.GetProductInfoResp.parser(), 37, ProtocolCmd.CsCmd.Cmd_CsGetProductInfoReq.name());
            ProductInfoConsumer onSuccess = new ProductInfoConsumer(this);
            Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            syncOp.subscribe(onSuccess, onError);
        }
    }

    /**
     * Needs a signed-in user and a billing client; runs the query at once when setup has
     * succeeded, otherwise passes it to connect.
     */
    public final void runWhenConnected() {
        if (((UserSettingsManager) session).getUid() <= 0L) {
            return;
        }

        if (billingClient == null) {
            return;
        }

        SubscriptionPurchaseQuery operation = new SubscriptionPurchaseQuery(billingClient);
        if (billingClient.setupSucceeded) {
            operation.run();
        } else {
            billingClient.connect(operation);
        }
    }

    public final void notifyPurchaseResult(int type, PurchaseState state, String skuName, ProtocolPurchase.CheckPaymentResp response) {
        synchronized (listeners) {
            for (WeakReference<PaymentListener> listenerWeakReference : listeners) {
                if (listenerWeakReference.get() != null) {
                    listenerWeakReference.get().onCheckResult(type, state, skuName);
                }
            }
        }
    }

    /**
     * Protobuf messages are immutable, so the cached info is copied into a builder, given the new
     * paid info and stored back; nothing happens without an account source, cached info or result.
     */
    public final void applyPaidInfo(ProtocolCommon.PaymentServiceResult result) {
        AccountProvider source = accountSource;
        if (source != null) {
            UserSettingsManager controller = (UserSettingsManager) source;
            ProtocolAccount.AccountInfo info = controller.accountInfo;
            if (info != null && result != null) {
                ProtocolAccount.AccountInfo.Builder builder = ProtocolAccount.AccountInfo.newBuilder(info);
                builder.setPaidInfo(result);
                controller.setAccountInfo(builder.build());
            }
        }
    }

    /**
     * Removes the first entry whose referent equals the listener, found before removal so the list
     * is not changed during iteration; a null or absent listener changes nothing.
     */
    public final void removeListener(PaymentListener listener) {
        synchronized (listeners) {
            if (listener == null) {
                return;
            }
            WeakReference ref = null;
            Iterator<WeakReference<PaymentListener>> iter = listeners.iterator();
            while (iter.hasNext()) {
                WeakReference<PaymentListener> next = iter.next();
                if (listener.equals(next.get())) {
                    ref = next;
                    break;
                }
            }
            if (ref != null) {
                listeners.remove(ref);
            }
        }
    }

    /**
     * Tears down any billing client already set, resets the pending token, product details and
     * sync state to 1, then creates a new billing client with this helper as its listener and
     * tries the subscription query.
     */
    public PaymentHelper(AccountSource session, AccountProvider accountSource) {
        super(session);
        this.accountSource = accountSource;
        app.payment.PaymentHelper helper = billingClient;
        if (helper != null) {
            Logger.logDebug("PaymentHelper", "Destroying the manager.");
            z1.b_2 connection = helper.billingClient;
            // The connection is closed only when present and its u() check passes; errors during
            // closing are logged, not thrown.
            if (connection != null && connection.u()) {
                // close the billing connection and its service binding
                z1.b_2 client = helper.billingClient;
                try {
                    client.e.release();
                    if (client.h != null) {
                        z1.t_2 serviceConnection = client.h;
                        synchronized (serviceConnection.lock) {
                            serviceConnection.listener = null;
                            serviceConnection.disconnected = true;
                        }
                    }
                    if (client.h != null && client.g != null) {
                        s5.i_2.e("BillingClient", "Unbinding from service.");
                        client.f.unbindService(client.h);
                        client.h = null;
                    }
                    client.g = null;
                    ExecutorService executor = client.j;
                    if (executor != null) {
                        executor.shutdownNow();
                        client.j = null;
                    }
                } catch (Exception e) {
                    s5.i_2.g("BillingClient", "There was an exception while ending connection!", e);
                } finally {
                    client.b = 3;
                }
                helper.billingClient = null;
            }
            billingClient = null;
        }
        pendingToken = null;
        productDetails.clear();
        syncState.state = 1;
        billingClient = new app.payment.PaymentHelper(App.context, this);
        runWhenConnected();
    }

}
