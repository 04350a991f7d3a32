/*
 * A selectable card for one VIP product that shows its period and total price, with its selected
 * look pushed down to its inner views.
 */
package com.galbeto.meetby.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public class VipProductItemView extends QMUIRelativeLayout {

    @BindView(R.id.tv_period)
    public BaseTextView mTvPeriod;
    @BindView(R.id.tv_price_total)
    public BaseTextView mTVPriceTotal;
    @BindView(R.id.body_container)
    public ViewGroup mBodyContainer;

    public VipProductItemView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this view itself and then binds the three annotated fields, so they
     * are usable once the constructor returns. The one-argument constructor arrives here with a
     * null attribute set.
     */
    public VipProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_vip_product_item_view, this);
        ButterKnife.bind(this, this);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mBodyContainer.setSelected(selected);
        mTvPeriod.setSelected(selected);
        mTVPriceTotal.setSelected(selected);
        mTVPriceTotal.setEnabled(selected);
    }
}
