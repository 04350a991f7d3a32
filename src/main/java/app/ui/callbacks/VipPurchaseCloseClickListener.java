/*
 * Click listener that closes the VIP purchase screen by finishing its activity, whichever view was
 * clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.galbeto.meetby.setting.VipPurchaseActivity;

public final class VipPurchaseCloseClickListener implements View.OnClickListener {

    public final VipPurchaseActivity activity;

    public VipPurchaseCloseClickListener(VipPurchaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
