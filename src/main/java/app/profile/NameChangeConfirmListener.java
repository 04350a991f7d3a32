/*
 * Confirm handler for a name-editing dialog. On tap it reads the edited text; if the text is
 * non-empty and differs from the holder's current text, it shows the fragment's loading dialog and
 * sends a one-item account update request of type NAME, with the result routed back to the holder
 * through two callback objects.
 */
package app.profile;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import app.account2.AccountManager;
import app.callback.CallbackAdapter;
import app.account2.MultiCallback;
import app.util.ListUtils;
import app.ui.callbacks.SettingBasicTextHolder;
import app.usersettings.UserSettingsManager;

import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.meetby.setting.FragmentSettingBasic;
import com.galbeto.pb.core.ProtocolAccount;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;

// 名前入力の確定ボタン：入力が空でなく現在の名前と異なる場合、アカウント情報の更新を送信する
public final class NameChangeConfirmListener implements QMUIDialogAction.ActionListener
{
    public final DialogHelper.MaxLengthEditBuilder inputBuilder;
    public final DialogHelper.InputCallback callback;

    /**
     * Only a SettingBasicTextHolder can be passed in, which is what makes the cast in onClick
     * hold.
     */
    public NameChangeConfirmListener(DialogHelper.MaxLengthEditBuilder inputBuilder, SettingBasicTextHolder callback)
    {
        this.inputBuilder = inputBuilder;
        this.callback = callback;
    }

    @Override
    public final void onClick(QMUIDialog dialog, int index)
    {
        CharSequence name = inputBuilder.getEditText().getText();
        // An empty entry returns without dismissing, so the dialog stays open.
        if(!ListUtils.isEmpty(name))
        {
            if(callback!=null)
            {
                SettingBasicTextHolder textHolder = (SettingBasicTextHolder) callback;
                // An unchanged name skips the request and just closes the dialog.
                if(!ListUtils.isSame(textHolder.text,name.toString()))
                {
                    BaseFragment frag = textHolder.fragment;
                    int index2 = FragmentSettingBasic.DEFAULT_INDEX;
                    // The loading dialog is shown before the request; closing it is left to the
                    // result callbacks.
                    frag.showLoadingDialog();

                    AccountManager accountManager = UserSettingsManager.INSTANCE.createCoreModule();

                    ProtocolAccount.AccountInfoItem accountInfoItem = ProtocolAccount.AccountInfoItem.newBuilder()
                            .setType(ProtocolAccount.AccountInfoChangeType.ACCOUNT_INFO_CHANGE_TYPE_NAME)
                            .setValue(name.toString())
                            .build();
                    ProtocolAccount.UpdateAccountInfoListReq req = ProtocolAccount.UpdateAccountInfoListReq.newBuilder().addItems(accountInfoItem).build();

                    Observable res = accountManager.updateAccountInfoList(req);

                    // RxLife ties the subscription to the fragment's view lifecycle; the first
                    // callback receives results and the second receives errors, each built from
                    // the holder and a fixed number.
                    RxLife.as(textHolder.fragment.getViewLifecycleOwner()).apply(res).subscribe(new CallbackAdapter(textHolder, 9), new MultiCallback(textHolder, 8));
                }
            }
            // Reached for any non-empty entry, whether or not a request was sent.
            dialog.dismiss();
        }
    }
}
