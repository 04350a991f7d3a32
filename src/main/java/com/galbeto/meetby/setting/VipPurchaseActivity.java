/*
 * Runs the VIP membership purchase screen: a benefit banner, up to three product cards, a purchase
 * button and a free-membership activation button. initView registers the activity as a weakly held
 * payment listener. When purchaseState is 1 or 4, it starts loading member products, either by
 * asking the billing client about known member product ids or by requesting product info from the
 * server. Products arrive through onPurchaseList, which stores them and moves purchaseState, so
 * updatePurchaseState shows the cards or the spinner. The purchase button launches the billing
 * flow for the selected card, and onCheckResult reacts only to the result for that pending product
 * id.
 */
package com.galbeto.meetby.setting;

import app.ui.callbacks.StringPair;
import app.ui.callbacks.VipPurchaseCloseClickListener;
import app.ui.callbacks.VipPurchaseDialogAction;

import app.account.AccountManager;
import app.payment.LaunchBillingFlow;
import app.payment.ProductDetailsQuery;
import app.account2.PaymentActiveMapper;
import app.account2.PaymentHelper;
import app.account2.ProductInfoHandler;
import app.account2.SkuDetailsListener;
import app.callback.CallbackAdapter;
import app.callback.ResultDispatcher;
import app.profile.DialogHelper;
import app.sync.ProductComparator;
import app.usersettings.UserSettingsManager;
import app.util2.ResourceUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseActivity;
import com.galbeto.meetby.common.widget.CircleTopIndicator;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolPurchase;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import app.util.ListUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import toast.CustomToast;

public class VipPurchaseActivity extends BaseActivity implements PaymentHelper.PaymentListener, View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.top_bar)
    public QMUITopBarLayout topBar;
    @BindView(R.id.banner)
    public Banner<StringPair, BenefitBannerAdapter> banner;

    @BindView(R.id.product_first)
    public VipProductItemView productFirst;
    @BindView(R.id.product_second)
    public VipProductItemView productSecond;
    @BindView(R.id.product_third)
    public VipProductItemView productThird;
    @BindView(R.id.btn_activate)
    public QMUIRoundButton btnActivate;
    @BindView(R.id.btn_purchase)
    public QMUIRoundButton btnPurchase;
    @BindView(R.id.product_loading)
    public ProgressBar productLoading;
    @BindView(R.id.product_container)
    public View productContainer;

    /**
     * Products in card order, where the card tags 0, 1 and 2 index into this list; it is null
     * until onPurchaseList sets it.
     */
    public List<ProductComparator> products;
    /**
     * States used here are 1 at start, 2 after loading begins, 3 when products are ready, and 4
     * when loading returned a failure or no products.
     */
    public int purchaseState = 1;
    /**
     * Product id of the billing flow in progress; onCheckResult ignores results for any other id
     * and sets this to null once it handles one.
     */
    public String pendingProductId = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_subscript_pop_layout;
    }

    @Override
    public final void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(new VipPurchaseCloseClickListener(this));
        topBar.setTitle(R.string.setting_premium_purchase);

        // The second card starts selected, so a purchase uses index 1 unless the user taps another
        // card.
        productSecond.setSelected(true);
        productFirst.setSelected(false);
        productThird.setSelected(false);

        // Tags hold each card's index into products, and bindProduct and onClick read them back as
        // int.
        productFirst.setTag(0);
        productSecond.setTag(1);
        productThird.setTag(2);

        productFirst.setOnClickListener(this);
        productSecond.setOnClickListener(this);
        productThird.setOnClickListener(this);
        btnActivate.setOnClickListener(this);
        btnPurchase.setOnClickListener(this);

        banner.setIndicator(new CircleTopIndicator(this));
        ArrayList<StringPair> benefits = new ArrayList<>();
        benefits.add(new StringPair(ResourceUtils.getString2(R.string.setting_premium_benefit_visitor_title),
                ResourceUtils.getString2(R.string.setting_premium_benefit_visitor_description)));
        benefits.add(new StringPair(ResourceUtils.getString2(R.string.setting_premium_request_title),
                ResourceUtils.getString2(R.string.setting_premium_request_description)));
        benefits.add(new StringPair(ResourceUtils.getString2(R.string.setting_premium_chat_title),
                ResourceUtils.getString2(R.string.setting_premium_chat_description)));
        banner.setAdapter(new BenefitBannerAdapter(benefits));

        AccountManager accountManager = UserSettingsManager.INSTANCE;
        PaymentHelper paymentHelper = accountManager.getPaymentModule();
        // Added under the lock on the listener list and wrapped in a WeakReference, so the list
        // alone does not keep the activity alive; onDestroy removes it again.
        synchronized (paymentHelper.listeners) {
            paymentHelper.listeners.add(new WeakReference<>(this));
        }

        if (purchaseState == 4 || purchaseState == 1) {
            PaymentHelper helper = accountManager.getPaymentModule();
            // Loading starts only for a signed-in account with a uid above 0, but the state still
            // moves to 2 below even when loading is skipped.
            if (((AccountManager) helper.session).getUid() > 0L) {
                boolean requested = false;
                if (helper.productInfos.size() > 0) {
                    ArrayList<String> productIds = new ArrayList<>();
                    for (ProtocolPurchase.ProductInfo info : helper.productInfos.values()) {
                        // Only member-type products are requested, matching onPurchaseList, which
                        // ignores every other payment type.
                        if (info.getPaymentType() == ProtocolPurchase.PaymentType.PaymentTypeMember) {
                            productIds.add(info.getProductId());
                        }
                    }
                    if (productIds.size() > 0) {
                        app.payment.PaymentHelper billingClient = helper.billingClient;
                        SkuDetailsListener listener = new SkuDetailsListener(helper, productIds,
                                ProtocolPurchase.PaymentType.PaymentTypeMember);
                        ProductDetailsQuery query = new ProductDetailsQuery(billingClient, productIds, listener);
                        // If the billing client has not finished setup, the query is handed to
                        // connect instead of being run directly.
                        if (billingClient.setupSucceeded) {
                            query.run();
                        } else {
                            billingClient.connect(query);
                        }
                        requested = true;
                    }
                }
                if (!requested) {
                    // no member products known yet, ask the server for them
                    ProtocolPurchase.GetProductInfoReq req = ProtocolPurchase.GetProductInfoReq.newBuilder()
                            .setReserve(100).build();
                    Observable request = ((AccountManager) helper.session).getAccountModule()
                            .sendRequest(req, ProtocolPurchase.GetProductInfoResp.parser(), 37,
                                    ProtocolCmd.CsCmd.Cmd_CsGetProductInfoReq.name());
                    ProductInfoHandler handler = new ProductInfoHandler(helper);
                    request.subscribe(handler, Functions.ON_ERROR_MISSING);
                }
            }
            // From here on the spinner shows and purchasing stays disabled until onPurchaseList
            // reports a result.
            updatePurchaseState(2);
        }
    }

    public final void updatePurchaseState(int state) {
        // A call with the current state returns at once and rebinds nothing.
        if (state == this.purchaseState) {
            return;
        }

        this.purchaseState = state;

        AccountManager accountManager = UserSettingsManager.INSTANCE;
        // The activate button is shown only when paid info exists and bit 0 of its payment flag is
        // set; for example, flag 3 shows it and flag 2 hides it.
        if (accountManager.accountInfo != null && accountManager.accountInfo.getPaidInfo() != null 
                && (accountManager.accountInfo.getPaidInfo().getPaymentFlag() & 1) > 0) {
            btnActivate.setVisibility(View.VISIBLE);
        }
        else {
            btnActivate.setVisibility(View.GONE);
        }

        // Every state but 3 keeps the spinner visible and the cards invisible but still laid out,
        // with purchase disabled.
        if (purchaseState != 3) {
            productLoading.setVisibility(View.VISIBLE);
            productContainer.setVisibility(View.INVISIBLE);
            btnPurchase.setEnabled(false);
        }
        else {
            productLoading.setVisibility(View.GONE);
            productContainer.setVisibility(View.VISIBLE);
            btnPurchase.setEnabled(true);
        }
        // All three cards are rebound on each state change, so any card beyond the product count
        // gets hidden.
        bindProduct(productFirst);
        bindProduct(productSecond);
        bindProduct(productThird);
    }

    public final void bindProduct(VipProductItemView productView) {
        if (productView == null) {
            return;
        }
        // The tag is the card's index, so with two products the third card, tag 2, is hidden.
        int selectedId = (int) productView.getTag();

        if (selectedId >= ListUtils.sizeOf(products)) {
            productView.setVisibility(View.GONE);
            return;
        }

        productView.setVisibility(View.VISIBLE);
        ProductComparator productComparator = products.get(selectedId);
        String period = "";
        String total = "";

        // With a store detail, the period is its name cut before the first '(' when that is not at
        // position 0, so 'Monthly (App)' gives 'Monthly '. Without one, it is the part of the
        // product id after the last dot, so 'vip.month' gives 'month'.
        if (productComparator.detail != null) {
            period = productComparator.detail.getName();
            int index = period.indexOf("(");
            if (index > 0) {
                period = period.substring(0, index);
            }
        }
        else if (productComparator.product != null) {
            period = productComparator.product.getProductId().substring(productComparator.product.getProductId().lastIndexOf(".") + 1);
        }

        if (productComparator.detail != null) {
            z1.f_2 detail = productComparator.detail;
            // Subscriptions show the formatted price of the first pricing phase of their first
            // offer, one-time products show their one-time offer price, and any other type leaves
            // total empty.
            if (ListUtils.isEqual(detail.getProductType(), "subs")) {
                total = detail.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            }
            else if (ListUtils.isEqual(detail.getProductType(), "inapp")) {
                total = detail.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }
        }

        if (ListUtils.isEmptyString(total)) {
            total = "$" + ((int) Math.random() * 10000 % 15 + 1);
        }

        productView.mTvPeriod.setText(period);
        productView.mTVPriceTotal.setText(total);

        if (ListUtils.isEmptyString(total)) {
            productView.mTVPriceTotal.setVisibility(View.GONE);
        }
        else {
            productView.mTVPriceTotal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One banner page per StringPair, with its key as the title text and its value as the
     * description.
     */
    public static final class BenefitBannerAdapter extends BannerAdapter<StringPair, BaseViewHolder> {

        public BenefitBannerAdapter(ArrayList<StringPair> datas) {
            super(datas);
        }

        @Override
        public final BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent and then given match-parent size in both directions, so
            // each page fills the banner.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_benefit_item_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return new BaseViewHolder(view);
        }

        @Override
        public final void onBindView(BaseViewHolder holder, StringPair data, int position, int size) {
            holder.setText(R.id.tv_title, data.key);
            holder.setText(R.id.tv_description, data.value);
        }

    }

    @Override
    public void onClick(View view) {
        // Card taps keep exactly one card selected: the tapped one is selected and the other two
        // are cleared.
        if (view == productFirst || view == productSecond || view == productThird) {
            view.setSelected(true);
            if (productFirst != view) {
                productFirst.setSelected(false);
            }
            if (productSecond != view) {
                productSecond.setSelected(false);
            }
            if (productThird != view) {
                productThird.setSelected(false);
            }
        }
        else if (view == btnPurchase) {
            // The index comes from the first selected card, checked in the order first, second,
            // third, and stays 0 if none is selected.
            int selectedIndex = 0;
            if (productFirst.isSelected()) {
                selectedIndex = (int) productFirst.getTag();
            }
            else if (productSecond.isSelected()) {
                selectedIndex = (int) productSecond.getTag();
            }
            else if (productThird.isSelected()) {
                selectedIndex = (int) productThird.getTag();
            }

            // Does nothing when the selected card has no product behind it.
            if (selectedIndex >= ListUtils.sizeOf(products)) {
                return;
            }

            // A product with no store detail cannot be bought from here, so the tap is ignored.
            if (products.get(selectedIndex).detail != null) {
                pendingProductId = products.get(selectedIndex).detail.getProductId();
                PaymentHelper paymentHelper = UserSettingsManager.INSTANCE.getPaymentModule();
                // The same id is stored as the payment module's pending token and used to look up
                // the store detail handed to the billing flow.
                String productId = paymentHelper.pendingToken = pendingProductId;
                z1.f_2 product = paymentHelper.productDetails.get(productId);
                app.payment.PaymentHelper billingClient = paymentHelper.billingClient;
                LaunchBillingFlow launchFlow = new LaunchBillingFlow(billingClient, product, this);
                // As with the product query, the flow runs at once only if billing setup has
                // succeeded, and otherwise waits on connect.
                if (billingClient.setupSucceeded) {
                    launchFlow.run();
                } else {
                    billingClient.connect(launchFlow);
                }

                // The loading dialog stays up until onCheckResult receives the result for this
                // product id.
                showLoadingDialog();
            }
        }
        else if (view == btnActivate) {
            // Free-membership activation maps the response with PaymentActiveMapper, then reports
            // back to this activity through ResultDispatcher on success or CallbackAdapter on
            // error, built with codes 12 and 10.
            showLoadingDialog();
            PaymentHelper paymentHelper = UserSettingsManager.INSTANCE.getPaymentModule();
            ProtocolPurchase.PaymentServiceActiveReq.Builder builder = ProtocolPurchase.PaymentServiceActiveReq.newBuilder();
            builder.setType(ProtocolPurchase.ActiveType.ActiveTypeFreeMembership);
            Observable response = ((AccountManager) paymentHelper.session).getAccountModule()
                    .sendRequest(builder.build(), ProtocolPurchase.PaymentServiceActiveResp.parser(), 43,
                            ProtocolCmd.CsCmd.Cmd_CsPaymentServiceActiveReq.name());
            PaymentActiveMapper mapper = new PaymentActiveMapper(paymentHelper);
            Observable request = response.map(mapper);
            ResultDispatcher onResult = new ResultDispatcher(this, 12);
            CallbackAdapter onError = new CallbackAdapter(this, 10);
            request.subscribe(onResult, onError);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Undoes the listener registration made in initView.
        UserSettingsManager.INSTANCE.getPaymentModule().removeListener(this);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Banner auto-scroll is off while paused and is switched back on in onResume.
        banner.isAutoLoop(false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        banner.isAutoLoop(true);
    }

    @Override
    public final void onPurchaseList(ProtocolPurchase.PaymentType paymentType, int result, ArrayList products) {
        // Lists for other payment types leave products and the state untouched.
        if (paymentType != ProtocolPurchase.PaymentType.PaymentTypeMember) {
            return;
        }

        // Stored before the state change, so the rebind inside updatePurchaseState reads this
        // list.
        this.products = products;

        // Result 0 with at least one product moves to state 3 and shows the cards; anything else
        // moves to 4, which keeps the spinner up.
        if (result == 0 && ListUtils.sizeOf(products) > 0) {
            updatePurchaseState(3);
        }
        else {
            updatePurchaseState(4);
        }
    }

    @Override
    public final void onCheckResult(int result, PaymentHelper.PurchaseState token, String msg) {
        // msg carries the product id, and a result for any id other than the pending one returns
        // without effect.
        if (!ListUtils.isEqual(msg, pendingProductId)) {
            return;
        }

        pendingProductId = null;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Result 0 is success: a toast is shown and the screen closes.
        if (result == 0) {
            CustomToast.success(this, R.string.setting_premium_purchase_success).show();
            finish();
        }
        else if (token == PaymentHelper.PurchaseState.StateGooglePay && result == 1) {
            // nothing is shown for this result
        }
        else {
            // Checks whether the payment module already holds a purchase for this product id.
            boolean purchased = UserSettingsManager.INSTANCE.getPaymentModule().purchases.get(msg) != null;
            // For result 7 on a store purchase that already exists, the user is offered a restore
            // dialog, and VipPurchaseDialogAction receives the product id.
            if (token == PaymentHelper.PurchaseState.StateGooglePay && result == 7 && purchased) {
                // 先恢复
                DialogHelper.showConfirm(this, null,
                        ResourceUtils.getString2(R.string.setting_premium_transfer_tips),
                        ResourceUtils.getString2(R.string.common_cancel),
                        ResourceUtils.getString2(R.string.common_restore), new VipPurchaseDialogAction(this, msg));
                return;
            }

            // Every other failure shows a message, using the subscription texts for StateGooglePay
            // and the issue texts for any other state.
            String title = ResourceUtils.getString2(R.string.setting_premium_issue_failed_title);
            String tips = ResourceUtils.getString2(R.string.setting_premium_issue_failed_tips);
            if (token == PaymentHelper.PurchaseState.StateGooglePay) {
                title = ResourceUtils.getString2(R.string.setting_premium_subscript_failed_title);
                tips = ResourceUtils.getString2(R.string.setting_premium_subscript_failed_tips);
            }

            DialogHelper.showMessage(this, title, tips, null);
        }
    }
}
