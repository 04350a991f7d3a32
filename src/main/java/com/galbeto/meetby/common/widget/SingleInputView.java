/*
 * Compound view that asks for a name or e-mail to reset a password: it inflates its layout, binds
 * its children, and focuses the input when attached. The action button shows the host fragment's
 * loading dialog, sends a ResetPasswordReq with the typed text, routes the mapped result to the
 * InputDialogListener and closes the dialog; cancel only closes it.
 */
package com.galbeto.meetby.common.widget;

import app.callback.ResultDispatcher;

import io.reactivex.Observable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.account2.AccountManager;

import com.rxjava.rxlife.RxLife;

import app.account2.UiCallback;

import app.signin.InputDialogListener;

import app.usersettings.UserSettingsManager;

import app.account2.ResetPasswordMapper;

import profile.actions.ButtonEnableWatcher;

public class SingleInputView extends LinearLayout {

    /**
     * Declares no methods; onBtnClicked casts listener to InputDialogListener without a check, so
     * only that type may be assigned.
     */
    public interface SingleInputListener {}

    @BindView(R.id.tv_title)
    public BaseTextView tvTitle;
    @BindView(R.id.ed_email)
    public BaseEditView edEmail;
    @BindView(R.id.tv_tips)
    public BaseTextView tvTips;
    @BindView(R.id.btn_action)
    public QMUIRoundButton btnAction;

    public SingleInputListener listener;

    public SingleInputView(Context context) {
        this(context, null);
    }

    public SingleInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        // Order matters: the layout must be inflated before binding finds the children by id, and
        // edEmail and btnAction must be bound before the watcher is attached.
        LayoutInflater.from(context).inflate(R.layout.layout_single_input_view, this);
        ButterKnife.bind(this, this);

        edEmail.addTextChangedListener(new ButtonEnableWatcher(btnAction));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        edEmail.requestFocus();
    }

    @OnClick
    public void onBtnClicked(View view) {
        if (listener == null) {
            return;
        }

        if (view.getId() == R.id.btn_action) {
            String input = edEmail.getText().toString();
            InputDialogListener dialogListener = (InputDialogListener) listener;
            BaseFragment fragment = dialogListener.nameFragment;
            fragment.showLoadingDialog();
            AccountManager accountManager = UserSettingsManager.INSTANCE.getCoreApi();
            // ask the server to reset the password for the entered name or e-mail
            ProtocolAccount.ResetPasswordReq req = ProtocolAccount.ResetPasswordReq.newBuilder()
                    .setNameOrEmail(input).build();
            // The request goes out through the account module, reached by casting the session to
            // UserSettingsManager.
            Observable task = ((UserSettingsManager) accountManager.session).getAccountModule()
                    .sendRequest(req, ProtocolAccount.ResetPasswordResp.parser(), 7,
                            ProtocolCmd.CsCmd.Cmd_CsResetPasswordReq.name());
            ResetPasswordMapper mapper = new ResetPasswordMapper();
            Observable request = task.map(mapper);
            // The subscription is tied to the fragment's view lifecycle, and the same 6 is passed
            // to both callbacks.
            RxLife.as(dialogListener.nameFragment.getViewLifecycleOwner()).apply(request)
                    .subscribe(new UiCallback(dialogListener, 6), new ResultDispatcher(dialogListener, 6));
            // The dialog is dismissed right after subscribing, not when the response comes, so
            // results reach dialogListener after the dialog has closed.
            dialogListener.listener.dismiss();
        } else if (view.getId() == R.id.btn_cancel) {
            ((InputDialogListener) listener).listener.dismiss();
        }
    }
}
