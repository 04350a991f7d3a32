/*
 * Sends an account-delete request when the user confirms a dialog on the main settings screen.
 * onClick shows the loading dialog and builds an AccountActionReq whose action type is
 * AccountActionTypeDelete. The request goes through the account module of the session held by a
 * core module from UserSettingsManager, and AccountActionMapper maps the response. The stream is
 * then subscribed under the fragment's view lifecycle, with MultiCallback taking results and
 * UiCallback taking errors.
 */
package app.ui.callbacks;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import com.galbeto.meetby.setting.FragmentSettingMain;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd;

import app.account.AccountManager;
import app.account2.AccountActionMapper;
import app.account2.MultiCallback;
import app.account2.UiCallback;
import app.push.FcmTokenRefresher;
import app.usersettings.UserSettingsManager;
import app.util.ListUtils;

import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;

public final class AccountDeleteDialogAction implements QMUIDialogAction.ActionListener {

    public final FragmentSettingMain fragment;

    public AccountDeleteDialogAction(FragmentSettingMain fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {

        this.fragment.showLoadingDialog();

        FcmTokenRefresher manager = UserSettingsManager.INSTANCE.createCoreModule();
        ProtocolAccount.AccountActionReq req = ProtocolAccount.AccountActionReq.newBuilder()
                .setActionType(ProtocolAccount.AccountActionType.AccountActionTypeDelete).build();
        ListUtils.requireNonNull(req, "UserFeedbackReq can not be null");
        // The session is cast to AccountManager, so the core module must hold an AccountManager
        // session or this line throws.
        Observable request = ((AccountManager) manager.session).getAccountModule()
                .sendRequest(req, ProtocolAccount.AccountActionResp.parser(), 9, ProtocolCmd.CsCmd.Cmd_CsAccountActionReq.name());
        AccountActionMapper mapper = new AccountActionMapper(manager);
        Observable observable = request.map(mapper);

        // The lifecycle owner is the fragment's view, not the fragment itself, so the subscription
        // is tied to the view's lifetime.
        RxLife.as(this.fragment.getViewLifecycleOwner()).apply(observable)
                .subscribe(new MultiCallback(this, 10), new UiCallback(this, 12));
    }
}
