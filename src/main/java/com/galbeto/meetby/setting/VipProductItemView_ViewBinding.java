/*
 * Fills VipProductItemView's three annotated fields by finding their ids in the source view and
 * casting each to its declared type, and clears those fields again on unbind.
 */
package com.galbeto.meetby.setting;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;

import butterknife.internal.Utils;

public class VipProductItemView_ViewBinding implements Unbinder {
    public VipProductItemView target;

    public VipProductItemView_ViewBinding(VipProductItemView target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if its id is absent or the view has
        // another type, so a layout that drops or retypes one of these views fails at bind time.
        target.mTvPeriod = Utils.castView(Utils.findRequiredView(source, R.id.tv_period, "field 'mTvPeriod'"), R.id.tv_period, "field 'mTvPeriod'", BaseTextView.class);
        target.mTVPriceTotal = Utils.castView(Utils.findRequiredView(source, R.id.tv_price_total, "field 'mTVPriceTotal'"), R.id.tv_price_total, "field 'mTVPriceTotal'", BaseTextView.class);
        target.mBodyContainer = Utils.castView(Utils.findRequiredView(source, R.id.body_container, "field 'mBodyContainer'"), R.id.body_container, "field 'mBodyContainer'", ViewGroup.class);
    }

    @Override
    public final void unbind() {
        VipProductItemView target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the card drop its references to the bound views.
        target.mTvPeriod = null;
        target.mTVPriceTotal = null;
        target.mBodyContainer = null;
    }
}
