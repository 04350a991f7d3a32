/*
 * Dismisses the dialog passed at construction on every click of the view it is attached to.
 */
package profile.actions;

import android.view.View;


import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final QMUIBaseDialog dialog;

    public DismissClickListener(QMUIDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
