/*
 * Signs in with a name or e-mail and a password. The inherited watcher on both fields keeps
 * Continue in step with the input. signIn posts state 2, sends the sign-in request, maps the
 * response with SignInMapper and passes the outcome to the view model on the main thread. The
 * forgot link opens a reset dialog prefilled with the typed name; its listener holds this fragment
 * and the dialog. showResetResult is the static end point of that reset flow.
 */
package com.galbeto.meetby.account;

import android.view.View;

import app.account2.SignInMapper;
import app.profile.DialogHelper;
import app.profile.ErrorTextHelper;
import app.signin.ErrorResultConsumer;
import app.signin.InputDialogListener;
import app.signin.ProtocolResultConsumer;
import app.util2.ResourceUtils;

import base.App;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseEditView;
import com.galbeto.meetby.common.widget.SingleInputView;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign-in with name or e-mail and password, plus the reset-password dialog. The base class
 * observes the sign-in result.
 */
public class FragmentSignInWithName extends FragmentSignInCompleteBase {

    public BaseEditView edName;
    public BaseEditView edPassword;
    public View btnContinue;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sign_in_with_name;
    }

    @Override
    public final void initView() {
        super.initView();
        edName = findView(R.id.td_name);
        edPassword = findView(R.id.td_password);
        btnContinue = findView(R.id.btn_continue);
        edName.addTextChangedListener(inputWatcher);
        edPassword.addTextChangedListener(inputWatcher);
        btnContinue.setOnClickListener(v -> signIn());
        findView(R.id.tv_forgot).setOnClickListener(v -> showResetDialog());
        updateContinueState();
    }

    @Override
    public final void updateContinueState() {
        if (btnContinue != null) {
            // The password is checked without trimming, so a password of only spaces enables
            // Continue while a name of only spaces does not.
            btnContinue.setEnabled(edName.getText().toString().trim().length() > 0 && edPassword.getText().length() > 0);
        }
    }

    public final void signIn() {
        // Only the name is trimmed; the password is sent exactly as typed, spaces included.
        ProtocolAccount.SignInReq req = ProtocolAccount.SignInReq.newBuilder()
                .setNameOrEmail(edName.getText().toString().trim())
                .setPassword(edPassword.getText().toString()).build();
        viewModel.postResult(2, null);
        // subscribeOn starts the subscription on the IO scheduler, and observeOn delivers the
        // result to both consumers on the main thread.
        App.accountManager.getAccountModule().sendRequest(req, ProtocolAccount.SignInResp.parser(),
                        ProtocolCmd.CsCmd.Cmd_CsSignInReq.getNumber(), ProtocolCmd.CsCmd.Cmd_CsSignInReq.name())
                .map(new SignInMapper(App.accountManager.getCoreApi()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProtocolResultConsumer(viewModel, 0), new ErrorResultConsumer(viewModel, 0));
    }

    /** The dialog's own view sends the reset request; the result comes to showResetResult. */
    public final void showResetDialog() {
        SingleInputView inputView = new SingleInputView(getContext());
        inputView.tvTitle.setText(R.string.sign_in_reset_password_title);
        inputView.tvTips.setText(R.string.sign_in_reset_password_tips);
        // The typed name or e-mail is copied into the dialog as the starting value of its e-mail
        // field.
        inputView.edEmail.setText(edName.getText());
        DialogHelper.CustomViewBuilder builder = new DialogHelper.CustomViewBuilder(getContext());
        builder.customView = inputView;
        QMUIDialog dialog = builder.create();
        // The listener is attached only after create, because it needs the dialog instance as well
        // as this fragment.
        inputView.listener = new InputDialogListener(this, dialog);
        dialog.show();
    }

    /** A null or failed response shows its error; code 0 tells the user to check the mail. */
    public static void showResetResult(FragmentSignInWithName fragment, ProtocolCommon.RspRet ret) {
        // Loading is dismissed first on every path. A null response takes the error branch, with
        // ErrorTextHelper given null.
        fragment.dismissLoading();
        if (ret == null || ret.getRetCode() != 0) {
            DialogHelper.showMessage(fragment.getActivity(), null, ErrorTextHelper.toErrorText(ret), null);
        } else {
            DialogHelper.showMessage(fragment.getActivity(), null, ResourceUtils.getString2(R.string.sign_in_reset_password_success), null);
        }
    }
}
