/*
 * Submits the trimmed text of a dialog input as the user's new email. A loading dialog is shown
 * first, and the update request from the core module is bound to the clicked view's lifecycle with
 * RxLife. The outcome goes to two callbacks that both receive this listener and the dialog.
 */
package profile.actions;

import android.view.View;

import app.callback.BatchFailureCallback;
import app.account2.TaskAdapter;
import app.usersettings.UserSettingsManager;

import com.galbeto.meetby.common.widget.BaseEditView;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;

public final class TextSubmitListener implements View.OnClickListener {
    public final FragmentUserProfile profile;
    public final BaseEditView inputView;
    public final QMUIBaseDialog dialog;

    public TextSubmitListener(FragmentUserProfile profile, BaseEditView inputView, QMUIDialog dialog) {
        this.profile = profile;
        this.inputView = inputView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int clickCount = FragmentUserProfile.defaultFlag;
        profile.showLoadingDialog();
        String value = inputView.getText().toString().trim();

        Observable request = UserSettingsManager.INSTANCE.createCoreModule().updateEmail(value);
        // Tying the request to the view disposes it when the view goes away.
        ObservableLife observableCall = RxLife.as(v).apply(request);
        QMUIBaseDialog dialog = this.dialog;
        // Following RxJava's subscribe order, the first callback takes emitted results and the
        // second takes errors.
        observableCall.subscribe(new BatchFailureCallback(2, this, dialog), new TaskAdapter(1, this, dialog));
    }
}
