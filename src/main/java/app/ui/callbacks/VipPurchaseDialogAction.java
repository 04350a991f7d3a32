/*
 * Dialog action on the VIP purchase screen. It records the selected product id on both the
 * activity and the payment module, asks the payment module to verify the stored purchase for that
 * id, and shows the loading dialog.
 */
package app.ui.callbacks;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import com.galbeto.meetby.setting.VipPurchaseActivity;

import app.account2.PaymentHelper;
import app.usersettings.UserSettingsManager;

public final class VipPurchaseDialogAction implements QMUIDialogAction.ActionListener {

    public final VipPurchaseActivity activity;
    public final String selection;

    public VipPurchaseDialogAction(VipPurchaseActivity activity, String selection) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {

        // Only index -1 triggers these steps; any other index does nothing.
        if (index == -1) {
            this.activity.pendingProductId = this.selection;
            PaymentHelper paymentHelper = UserSettingsManager.INSTANCE.getPaymentModule();
            // The chained assignment sets pendingToken to the selection and reuses that same
            // string as the key for the purchases lookup.
            String productId = paymentHelper.pendingToken = this.selection;
            paymentHelper.verifyPurchase(paymentHelper.purchases.get(productId), true);
            this.activity.showLoadingDialog();
        }
    }
}
