package profile.actions;

import android.view.View;

import app.callback.BatchFailureCallback;
import dialog.BaseDialog;
import app.account2.TaskAdapter;
import promise.PromisedRequest;
import request.ObservableCall;
import request.ViewBinder;
import app.usersettings.UserSettingsManager;

import com.galbeto.meetby.common.widget.BaseEditView;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public final class TextSubmitListener implements View.OnClickListener {
    public final FragmentUserProfile profile;
    public final BaseEditView inputView;
    public final BaseDialog dialog;

    public TextSubmitListener(FragmentUserProfile profile, BaseEditView inputView, QMUIDialog dialog) {
        this.profile = profile;
        this.inputView = inputView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int clickCount = FragmentUserProfile.defaultFlag;
        // The loading dialog appears before the request starts.
        profile.showLoadingDialog();
        // The submitted text is trimmed, and an empty result is still sent.
        String value = inputView.getText().toString().trim();

        PromisedRequest request = UserSettingsManager.INSTANCE.createCoreModule().submitText(value);
        ObservableCall observableCall = new ObservableCall<>(request, new ViewBinder(v), false);
        BaseDialog dialog = this.dialog;
        // Both callbacks receive this listener and the input dialog.
        observableCall.subscribe(new BatchFailureCallback(2, this, dialog), new TaskAdapter(1, this, dialog));
    }
}
