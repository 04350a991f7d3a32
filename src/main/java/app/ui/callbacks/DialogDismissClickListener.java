/*
 * Click listener that dismisses the QMUI dialog it was built with, whichever view was clicked. The
 * dialog is kept as its QMUIBaseDialog base type.
 */
package app.ui.callbacks;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final QMUIBaseDialog dialog;

    public DialogDismissClickListener(QMUIDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
