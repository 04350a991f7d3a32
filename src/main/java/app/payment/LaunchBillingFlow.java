/*
 * Builds the purchase parameters for one product and opens the purchase screen from the given
 * activity. run() wraps productDetails in a single params entry with an offer token, validates
 * that list, and fills a z1.d_2 with defaults. It then runs a chain of checks against
 * billingClient flags. The first check that fails sends a z1.e_2 result to billingClient.w and
 * ends the launch. Otherwise it packs the request extras into a Bundle, hands l_2 or p_2 to
 * billingClient.y, and waits up to 5000 ms on the returned Future for a response bundle. It then
 * starts ProxyBillingActivity with the PendingIntent found under BUY_INTENT.
 */
package app.payment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.util.ListUtils;
import app.util2.Logger;

import s5.i_2;
import s5.s_2;

import z1.l_2;
import z1.p_2;
import z1.u_2;

public final class LaunchBillingFlow implements Runnable {
    public final Activity activity;
    public final PaymentHelper helper;
    /**
     * Source of everything sent: g gives the preferred offer token, a() the fallback token, c the
     * product id, d the product type, and b the packageName read with optString.
     */
    public final z1.f_2 productDetails;

    public LaunchBillingFlow(PaymentHelper billingMonitor, z1.f_2 skuDetails, Activity activity) {
        this.helper = billingMonitor;
        this.productDetails = skuDetails;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        z1.e_2 result;
        Logger.logDebug("PaymentHelper", "Launching in-app purchase flow. Replace old SKU? ");
        ArrayList<z1.d_2.a_2> mProductDetailsParamsList = new ArrayList<>();
        // Takes field a of the first entry in g when g is non-empty; otherwise the token stays
        // null and only the fallback below can fill it.
        String offerToken = !ListUtils.isListEmpty(this.productDetails.g) ? ((z1.f_2.d_2) this.productDetails.g.get(0)).a : null;
        z1.d_2.a_2.a_3 productDetailsParamsBuilder = new z1.d_2.a_2.a_3();
        z1.f_2 productDetails = this.productDetails;
        productDetailsParamsBuilder.a = productDetails;
        // The fallback from a().c is written first so that a non-empty token from g, applied next,
        // overrides it; for example, an empty g with a non-null a() leaves b equal to a().c.
        if (productDetails.a() != null) {
            this.productDetails.a().getClass();
            productDetailsParamsBuilder.b = this.productDetails.a().c;
        }
        if (!ListUtils.isTextEmpty(offerToken)) {
            productDetailsParamsBuilder.b = offerToken;
        }
        // Without a product or any token, run() stops here with NullPointerException before
        // billingClient is touched or any result is reported.
        if (productDetailsParamsBuilder.a == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (productDetailsParamsBuilder.b == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }
        mProductDetailsParamsList.add(new z1.d_2.a_2(productDetailsParamsBuilder));
        // The list holds exactly the one entry added above, so the emptiness check after it never
        // throws in this method.
        ArrayList<z1.d_2.a_2> productDetailsParamsCopy = new ArrayList<>(mProductDetailsParamsList);
        boolean containsThirdPartyProduct = !productDetailsParamsCopy.isEmpty();
        if (!containsThirdPartyProduct) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        z1.d_2.a_2 productDetailsParams = productDetailsParamsCopy.get(0);
        int index = 0;
        for (int size = productDetailsParamsCopy.size(); index < size; size = size) {
            z1.d_2.a_2 detailsParams = productDetailsParamsCopy.get(index);
            if (detailsParams == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            // An entry after the first must share the first entry's type d unless its own type is
            // "play_pass_subs"; index 0 is exempt, so the single entry here always passes.
            if (index != 0 && !detailsParams.a.d.equals(productDetailsParams.a.d) && !detailsParams.a.d.equals("play_pass_subs")) {
                throw new IllegalArgumentException("All products should have same ProductType.");
            }
            index++;
        }
        // Package names must match across entries unless either side is "play_pass_subs"; an entry
        // compared with itself always matches.
        String packageName = productDetailsParams.a.b.optString("packageName");
        for (z1.d_2.a_2 otherParams : productDetailsParamsCopy) {
            if (!productDetailsParams.a.d.equals("play_pass_subs") && !otherParams.a.d.equals("play_pass_subs") && !packageName.equals(otherParams.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        z1.d_2 billingFlowParams = new z1.d_2();
        // a becomes true only when the first product's packageName is non-empty; a true a later
        // requires flag k and adds the skuPackageName extra.
        billingFlowParams.a = (!containsThirdPartyProduct || productDetailsParamsCopy.get(0).a.b.optString("packageName").isEmpty()) ? false : true;
        billingFlowParams.b = null;
        billingFlowParams.c = null;
        boolean containsOldSku = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean containsSerializedDoSku = !TextUtils.isEmpty(null);
        if (containsOldSku && containsSerializedDoSku) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // Defaults: null old purchase token, mode 0, null b and c, an empty f and a false g, so a
        // is the only extra-params flag that can be set.
        z1.d_2.b_2 subscriptionUpdateParams = new z1.d_2.b_2();
        subscriptionUpdateParams.a = null;
        subscriptionUpdateParams.b = 0;
        billingFlowParams.d = subscriptionUpdateParams;
        billingFlowParams.f = new ArrayList<>();
        billingFlowParams.g = false;
        // e holds the validated params list that the launch block below iterates and turns into
        // extras.
        billingFlowParams.e = s_2.u(productDetailsParamsCopy);
        z1.b_2 billingClient = this.helper.billingClient;
        Activity activity = this.activity;
        // Every failing step reports its result to the client and leaves this block.
        launch:
        {
            if (!billingClient.u()) {
                result = u_2.j;
                billingClient.w(result);
            } else {
                // f was set to an empty list above, so skuDetailsList is empty and oldSku is null;
                // the ProductDetails path supplies the request.
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(billingFlowParams.f);
                s_2 paramsList = billingFlowParams.e;
                Iterator it = skuDetailsList.iterator();
                SkuDetails oldSku = it.hasNext() ? (SkuDetails) it.next() : null;
                Iterator it2 = paramsList.iterator();
                // firstParams is non-null because e holds the one validated entry; its id and type
                // name the requested item.
                z1.d_2.a_2 firstParams = it2.hasNext() ? (z1.d_2.a_2) it2.next() : null;
                if (oldSku != null) {
                    throw null;
                }
                z1.f_2 firstProduct = firstParams.a;
                String productId = firstProduct.c;
                String productType = firstProduct.d;
                // The checks run in this order and the first failing one wins: a "subs" item
                // without i gives u_2.l; any extra param without k gives u_2.f; more than one
                // SkuDetails without o gives u_2.m; and a non-empty params list without p gives
                // u_2.o.
                if (productType.equals("subs") && !billingClient.i) {
                    i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    result = u_2.l;
                    billingClient.w(result);
                } else if ((billingFlowParams.b != null || billingFlowParams.c != null || billingFlowParams.d.b != 0 || billingFlowParams.a || billingFlowParams.g) && !billingClient.k) {
                    i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                    result = u_2.f;
                    billingClient.w(result);
                } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                    i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                    result = u_2.m;
                    billingClient.w(result);
                } else if (!paramsList.isEmpty() && !billingClient.p) {
                    i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    result = u_2.o;
                    billingClient.w(result);
                } else {
                    Future future;
                    // With k set, l_2 carries the full extras Bundle built below; without k, p_2
                    // gets only the id, the type and the constant 1.
                    if (billingClient.k) {
                        int prorationMode = billingFlowParams.d.b;
                        String obfuscatedAccountId = billingFlowParams.b;
                        String obfuscatedProfileId = billingFlowParams.c;
                        boolean personalizationOfferPresent = billingFlowParams.g;
                        String libraryVersion = billingClient.c;
                        int loggerConstant = i_2.a;
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                        if (prorationMode != 0) {
                            extraParams.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(obfuscatedAccountId)) {
                            extraParams.putString("accountId", obfuscatedAccountId);
                        }
                        if (!TextUtils.isEmpty(obfuscatedProfileId)) {
                            extraParams.putString("obfuscatedProfileId", obfuscatedProfileId);
                        }
                        if (personalizationOfferPresent) {
                            extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(billingFlowParams.d.a)) {
                            extraParams.putString("oldSkuPurchaseToken", billingFlowParams.d.a);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("originalExternalTransactionId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("paymentsPurchaseParams", null);
                        }
                        // enablePendingPurchases is added only when both l and q are set;
                        // enableAlternativeBilling depends on r alone.
                        if (billingClient.l && billingClient.q) {
                            extraParams.putBoolean("enablePendingPurchases", true);
                        }
                        if (billingClient.r) {
                            extraParams.putBoolean("enableAlternativeBilling", true);
                        }
                        if (!skuDetailsList.isEmpty()) {
                            ArrayList<String> skusToPurchase = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<String> detailsList = new ArrayList<>();
                            ArrayList<String> templateIds = new ArrayList<>();
                            ArrayList<String> backendDocids = new ArrayList<>();
                            Iterator it3 = skuDetailsList.iterator();
                            if (it3.hasNext()) {
                                ((SkuDetails) it3.next()).getClass();
                                throw null;
                            }
                            if (!skusToPurchase.isEmpty()) {
                                extraParams.putStringArrayList("skuDetailsTokens", skusToPurchase);
                            }
                            if (skuDetailsList.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                for (int j = 1; j < skuDetailsList.size(); j++) {
                                    ((SkuDetails) skuDetailsList.get(j)).getClass();
                                    throw null;
                                }
                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        } else {
                            // Item 0 is the main purchase, so only items from index 1 on go into
                            // additionalSkus and additionalSkuTypes. For example, one item yields
                            // a one-element offer token list, an skuDetailsTokens entry if its f
                            // is non-empty, and no additional keys.
                            ArrayList<String> additionalSkus = new ArrayList<>(paramsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(paramsList.size() - 1);
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerTokenList = new ArrayList<>();
                            for (int i = 0; i < paramsList.size(); i++) {
                                z1.d_2.a_2 itemParams = (z1.d_2.a_2) paramsList.get(i);
                                z1.f_2 itemProduct = itemParams.a;
                                if (!itemProduct.f.isEmpty()) {
                                    skuDetailsTokens.add(itemProduct.f);
                                }
                                // An offer token is added for every item, including the first, so
                                // this list's length equals the item count.
                                offerTokenList.add(itemParams.b);
                                if (i > 0) {
                                    additionalSkus.add(((z1.d_2.a_2) paramsList.get(i)).a.c);
                                    additionalSkuTypes.add(((z1.d_2.a_2) paramsList.get(i)).a.d);
                                }
                            }
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokenList);
                            if (!skuDetailsTokens.isEmpty()) {
                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (!additionalSkus.isEmpty()) {
                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        }
                        // The ProductDetails branch always writes SKU_OFFER_ID_TOKEN_LIST, so on
                        // that path flag m is required; without m the flow ends with u_2.n before
                        // any request is sent.
                        if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                            result = u_2.n;
                            billingClient.w(result);
                            break launch;
                        }
                        if (oldSku != null) {
                            throw null;
                        }
                        boolean hasSkuPackageName;
                        // hasSkuPackageName feeds the version choice below, so it must be decided
                        // before that expression runs.
                        if (!TextUtils.isEmpty(firstParams.a.b.optString("packageName"))) {
                            extraParams.putString("skuPackageName", firstParams.a.b.optString("packageName"));
                            hasSkuPackageName = true;
                        } else {
                            hasSkuPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("accountName", null);
                        }
                        // A PROXY_PACKAGE extra on the activity's own intent is forwarded along
                        // with that package's version name. A package that cannot be found records
                        // "package not found" rather than failing the launch. A null intent is
                        // only logged.
                        Intent intent = activity.getIntent();
                        if (intent == null) {
                            i_2.f("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackageName = intent.getStringExtra("PROXY_PACKAGE");
                            extraParams.putString("proxyPackage", proxyPackageName);
                            try {
                                extraParams.putString("proxyPackageVersion", billingClient.f.getPackageManager().getPackageInfo(proxyPackageName, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                extraParams.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // The first matching case wins: p with a non-empty params list gives 17; n
                        // with a package name gives 15; l alone gives 9; anything else gives 6.
                        // Because a non-empty params list without p already stopped at u_2.o, this
                        // path yields 17 whenever params are present.
                        int apiVersion = billingClient.p && !paramsList.isEmpty() ? 17 : billingClient.n && hasSkuPackageName ? 15 : billingClient.l ? 9 : 6;
                        // y receives a 5000 ms timeout, null as its third argument and
                        // billingClient.d; the Future it returns is awaited below.
                        future = billingClient.y(new l_2(billingClient, apiVersion, productId, productType, billingFlowParams, extraParams), 5000L, null, billingClient.d);
                    } else {
                        future = billingClient.y(new p_2(billingClient, productId, productType, 1), 5000L, null, billingClient.d);
                    }
                    try {
                        // get blocks the thread running run() for up to 5000 ms, so the caller's
                        // choice of thread carries that wait.
                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = i_2.a("BillingClient", buyIntentBundle);
                        String debugMessage = i_2.d("BillingClient", buyIntentBundle);
                        // A non-zero code is copied, with its debug message, into a new z1.e_2 and
                        // reported; only code 0 goes on to start the activity.
                        if (responseCode != 0) {
                            i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            result = new z1.e_2();
                            result.a = responseCode;
                            result.b = debugMessage;
                            billingClient.w(result);
                            break launch;
                        }
                        Activity hostActivity = activity;
                        // The PendingIntent from the response bundle is wrapped in an explicit
                        // intent for ProxyBillingActivity and started from the caller's activity,
                        // so run() needs a live Activity.
                        Intent buyIntent = new Intent(hostActivity, ProxyBillingActivity.class);
                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                        hostActivity.startActivity(buyIntent);
                    } catch (TimeoutException | CancellationException e) {
                        i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                        result = u_2.k;
                        billingClient.w(result);
                        break launch;
                    } catch (Exception e) {
                        i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                        result = u_2.j;
                        billingClient.w(result);
                        break launch;
                    }
                    // The success result is set only after startActivity returns, and unlike every
                    // failure it is logged but not passed to w.
                    result = u_2.i;
                }
            }
        }
        // Every path that leaves the labelled block has assigned result, so the log can read its
        // code a and message b.
        Logger.logDebug("PaymentHelper", " launchBillingFlow result, code:" + result.a + " msg:" + result.b);
    }
}
