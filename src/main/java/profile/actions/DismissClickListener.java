package profile.actions;

import android.view.View;

import dialog.BaseDialog;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * The field is typed as BaseDialog, but the constructor takes a c_2.
     */
    public final BaseDialog dialog;

    public DismissClickListener(QMUIDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The click only closes the dialog and changes no other state.
        dialog.dismiss();
    }
}
