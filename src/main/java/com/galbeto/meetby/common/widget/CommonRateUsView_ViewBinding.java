/*
 * Butter Knife binding for CommonRateUsView. The constructor checks that the layout holds the
 * expected views with the expected types and attaches a debounced click listener to each of the
 * three buttons, and each listener forwards to onActionClicked on the target. The button views are
 * kept so that unbind can detach their listeners, and unbind can run only once.
 */
package com.galbeto.meetby.common.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import butterknife.internal.Utils;

public class CommonRateUsView_ViewBinding implements Unbinder {
    public CommonRateUsView target;

    public View positiveView;
    public View negativeView;
    public View cancelView;

    public CommonRateUsView_ViewBinding(CommonRateUsView target, View source) {
        this.target = target;

        // views are looked up and type-checked but not stored
        Utils.castView(Utils.findRequiredView(source, R.id.top_container, "field 'topContainer'"), R.id.top_container, "field 'topContainer'", QMUILinearLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop'"), R.id.iv_top, "field 'ivTop'", ImageView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'"), R.id.tv_tips, "field 'tv_tips'", BaseTextView.class);

        // findRequiredView throws if the id is missing, and castView throws on a wrong type:
        // btn_positive must be a QMUIRoundButton, while btn_negative and btn_cancel must be
        // BaseTextView.
        View action1View = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onActionClicked'");
        Utils.castView(action1View, R.id.btn_positive, "field 'btnPositive'", QMUIRoundButton.class);
        this.positiveView = action1View;
        // Each listener holds the target view, which is why unbind removes the listeners.
        action1View.setOnClickListener(new PositiveClickListener(target));

        View action2View = Utils.findRequiredView(source, R.id.btn_negative, "field 'btnNegative' and method 'onActionClicked'");
        Utils.castView(action2View, R.id.btn_negative, "field 'btnNegative'", BaseTextView.class);
        this.negativeView = action2View;
        action2View.setOnClickListener(new NegativeClickListener(target));

        View action3View = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onActionClicked'");
        Utils.castView(action3View, R.id.btn_cancel, "field 'btnCancel'", BaseTextView.class);
        this.cancelView = action3View;
        // Because it is built with the rate view, CancelClickListener takes its rateUsView branch.
        action3View.setOnClickListener(new CancelClickListener(target));
    }

    @Override
    public final void unbind() {
        CommonRateUsView target = this.target;
        // target is nulled first so that a second unbind throws; clearing the listeners afterwards
        // stops the buttons from reaching the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        positiveView.setOnClickListener(null);
        positiveView = null;
        negativeView.setOnClickListener(null);
        negativeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
