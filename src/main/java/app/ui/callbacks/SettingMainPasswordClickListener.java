/*
 * Sends the text typed in a dialog's edit field when its confirm view is clicked. onClick shows
 * the loading dialog, trims the input and passes it to the core module's updateEmail. It then
 * subscribes through an ObservableLife scoped to the clicked view. MultiListener takes results and
 * FailureOrVerifyCallback takes errors; both are built with mode 1, this listener and the dialog.
 */
package app.ui.callbacks;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import android.view.View;

import com.galbeto.meetby.common.widget.BaseEditView;
import com.galbeto.meetby.setting.FragmentSettingMain;

import app.account2.FailureOrVerifyCallback;
import app.account2.MultiListener;
import app.usersettings.UserSettingsManager;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.ViewScope;

import io.reactivex.Observable;

public final class SettingMainPasswordClickListener implements View.OnClickListener {

    public final FragmentSettingMain fragment;
    public final QMUIBaseDialog dialog;
    public final BaseEditView editView;

    public SettingMainPasswordClickListener(FragmentSettingMain fragment, BaseEditView editView, QMUIDialog dialog) {
        super();
        this.fragment = fragment;
        this.editView = editView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        this.fragment.showLoadingDialog();

        String password = this.editView.getText().toString().trim();

        Observable observable = UserSettingsManager.INSTANCE.createCoreModule().updateEmail(password);

        // The scope is the clicked view, not the fragment, so the subscription follows that view's
        // lifetime inside the dialog.
        ViewScope viewScope = new ViewScope(v);
        ObservableLife observable2 = new ObservableLife<>(observable, viewScope, false);
        MultiListener rs = new MultiListener(1, this, this.dialog);
        FailureOrVerifyCallback rf = new FailureOrVerifyCallback(1, this, this.dialog);
        observable2.subscribe(rs, rf);
    }
}
