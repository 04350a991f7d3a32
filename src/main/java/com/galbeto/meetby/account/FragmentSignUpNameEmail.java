/*
 * Registers a new account. The inherited watcher on all three fields re-runs updateContinueState,
 * which sets per-field format errors and decides whether Continue is enabled. onContinueClicked
 * posts state 2, sends the sign-up request, maps the response with SignUpMapper and hands the
 * outcome to the view model's consumers on the main thread. The terms and privacy sentence reuses
 * FragmentSignInMain.showLinkTips with this screen's own listeners.
 */
package com.galbeto.meetby.account;

import android.view.View;

import app.account2.SignUpMapper;
import app.profile.RegexPatterns;
import app.signin.ErrorResultConsumer;
import app.signin.ProtocolResultConsumer;
import app.signin.SignUpPrivacyListener;
import app.signin.SignUpTermsListener;
import app.util2.ResourceUtils;

import base.App;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseEditView;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign-up with name, e-mail and password. Continue is enabled once all three are valid; the
 * result goes through the view model to the base observer.
 */
public class FragmentSignUpNameEmail extends FragmentSignInCompleteBase {

    public QMUIRoundButton btnContinue;
    public BaseEditView edName;
    public BaseEditView edEmail;
    public BaseEditView edPassword;
    public BaseTextView tvTips;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sign_up_name_email;
    }

    @Override
    public final void initView() {
        super.initView();
        edName.addTextChangedListener(inputWatcher);
        edEmail.addTextChangedListener(inputWatcher);
        edPassword.addTextChangedListener(inputWatcher);
        FragmentSignInMain.showLinkTips(tvTips, new SignUpTermsListener(this), new SignUpPrivacyListener(this));
        updateContinueState();
    }

    @Override
    public final void updateContinueState() {
        // Returns early while the button is not yet set, so no field errors are set before then.
        if (btnContinue == null) {
            return;
        }
        String email = edEmail.getText().toString().trim();
        String password = edPassword.getText().toString();
        // matches() requires the whole text to fit the pattern. For example, "abc12" (5
        // characters) fails the password rule, "abc123" passes, and a space anywhere fails it.
        boolean emailValid = RegexPatterns.validInput.matcher(email).matches();
        boolean passwordValid = RegexPatterns.PASSWORD_PATTERN.matcher(password).matches();
        // A format error shows on a field only once something is typed into it.
        edEmail.setError(email.isEmpty() || emailValid ? null : ResourceUtils.getString2(R.string.sign_up_error_email_invalid));
        edPassword.setError(password.isEmpty() || passwordValid ? null : ResourceUtils.getString2(R.string.sign_up_error_password_invalid));
        // Unlike the profile step, the e-mail is required here: an empty e-mail shows no error but
        // still keeps Continue disabled.
        btnContinue.setEnabled(edName.getText().toString().trim().length() > 0 && emailValid && passwordValid);
    }

    public void onContinueClicked(View view) {
        // The values are trimmed the same way as in the validation, and the password is left
        // untrimmed, so what was checked is what is sent.
        ProtocolAccount.SignUpReq req = ProtocolAccount.SignUpReq.newBuilder()
                .setName(edName.getText().toString().trim())
                .setEmail(edEmail.getText().toString().trim())
                .setPassword(edPassword.getText().toString()).build();
        // State 2 is posted before the request. Sending starts on the IO scheduler, and the
        // consumers receive the mapped result on the main thread.
        viewModel.postResult(2, null);
        App.accountManager.getAccountModule().sendRequest(req, ProtocolAccount.SignUpResp.parser(),
                        ProtocolCmd.CsCmd.Cmd_CsSignUpReq.getNumber(), ProtocolCmd.CsCmd.Cmd_CsSignUpReq.name())
                .map(new SignUpMapper(App.accountManager.getCoreApi()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProtocolResultConsumer(viewModel, 0), new ErrorResultConsumer(viewModel, 0));
    }

    public final void openWebPage(String url, String title) {
        openWebExplorer(url, title);
    }

    @Override
    public final boolean isWithName() {
        return true;
    }
}
