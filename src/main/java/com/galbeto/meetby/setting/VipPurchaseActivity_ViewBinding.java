/*
 * The constructor looks up each view by id inside the given source view and stores it in the
 * activity's fields. unbind clears the same fields and the binding's own target reference, so the
 * binding can be used only once.
 */
package com.galbeto.meetby.setting;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

/**
 * Binds the top bar, benefit banner, three product items, the two buttons and the product loading
 * views of VipPurchaseActivity. Clicks are wired by the activity itself.
 */
public class VipPurchaseActivity_ViewBinding implements Unbinder {
  public VipPurchaseActivity target;

  /**
   * Utils.findRequiredViewAsType throws, naming the field, when the id is absent or the view has
   * another type. So a layout that lacks any of these ids fails here, at bind time, rather than at
   * first use.
   */
  public VipPurchaseActivity_ViewBinding(VipPurchaseActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.productFirst = Utils.findRequiredViewAsType(source, R.id.product_first, "field 'productFirst'", VipProductItemView.class);
    target.productSecond = Utils.findRequiredViewAsType(source, R.id.product_second, "field 'productSecond'", VipProductItemView.class);
    target.productThird = Utils.findRequiredViewAsType(source, R.id.product_third, "field 'productThird'", VipProductItemView.class);
    target.btnActivate = Utils.findRequiredViewAsType(source, R.id.btn_activate, "field 'btnActivate'", QMUIRoundButton.class);
    target.btnPurchase = Utils.findRequiredViewAsType(source, R.id.btn_purchase, "field 'btnPurchase'", QMUIRoundButton.class);
    target.productLoading = Utils.findRequiredViewAsType(source, R.id.product_loading, "field 'productLoading'", ProgressBar.class);
    // productContainer is bound as a plain View, so it gets no type check.
    target.productContainer = Utils.findRequiredView(source, R.id.product_container, "field 'productContainer'");
  }

  @Override
  public final void unbind() {
    VipPurchaseActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.topBar = null;
    target.banner = null;
    target.productFirst = null;
    target.productSecond = null;
    target.productThird = null;
    target.btnActivate = null;
    target.btnPurchase = null;
    target.productLoading = null;
    target.productContainer = null;
  }
}
