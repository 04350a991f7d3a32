package app.ui.callbacks;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import android.view.View;

import dialogs.BaseDialog;

/**
 * Closes the given dialog on click and keeps no other state.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final BaseDialog dialog;

    public DialogDismissClickListener(QMUIDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
