/*
 * Collects a name and an optional e-mail. initView finds the fields and prefills the e-mail when
 * the activity's view model holds a third-party account. It attaches the inherited watcher to both
 * fields, so every edit re-runs updateContinueState. saveNameEmail posts state 2, then sends a
 * single update request carrying the name item and, only when an e-mail was typed, an e-mail item.
 * The result consumers are given the same view model.
 */
package com.galbeto.meetby.account;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.profile.RegexPatterns;
import app.signin.ErrorResultConsumer;
import app.signin.ProtocolResultConsumer;

import base.App;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseEditView;
import com.galbeto.pb.core.ProtocolAccount;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Profile step for an account without a name: name, and the e-mail prefilled from the Google
 * account. Both are saved through the account info update; the base observer goes on.
 */
public class FragmentSignInNameEmail extends FragmentSignInCompleteBase {

    public BaseEditView edName;
    public BaseEditView edEmail;
    public View btnContinue;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sign_in_name_email;
    }

    @Override
    public final void initView() {
        super.initView();
        edName = findView(R.id.td_name);
        edEmail = findView(R.id.td_email);
        btnContinue = findView(R.id.btn_continue);
        // The prefill is read once, when the view is built; a later change to thirdAccount does
        // not update the field.
        SignInViewModel.AccountEmail third = new ViewModelProvider(getActivity()).get(SignInViewModel.class).thirdAccount.getValue();
        if (third != null) {
            edEmail.setText(third.value);
        }
        edName.addTextChangedListener(inputWatcher);
        edEmail.addTextChangedListener(inputWatcher);
        btnContinue.setOnClickListener(v -> saveNameEmail());
        updateContinueState();
    }

    @Override
    public final void updateContinueState() {
        // The button is null until initView assigns it, so a call before then does nothing.
        if (btnContinue != null) {
            String email = edEmail.getText().toString().trim();
            btnContinue.setEnabled(edName.getText().toString().trim().length() > 0
                    && (email.isEmpty() || RegexPatterns.validInput.matcher(email).matches()));
        }
    }

    public final void saveNameEmail() {
        ProtocolAccount.UpdateAccountInfoListReq.Builder req = ProtocolAccount.UpdateAccountInfoListReq.newBuilder()
                .addItems(ProtocolAccount.AccountInfoItem.newBuilder()
                        .setType(ProtocolAccount.AccountInfoChangeType.ACCOUNT_INFO_CHANGE_TYPE_NAME)
                        .setValue(edName.getText().toString().trim()));
        String email = edEmail.getText().toString().trim();
        // An empty e-mail adds no item, so the request carries only the name change.
        if (!email.isEmpty()) {
            req.addItems(ProtocolAccount.AccountInfoItem.newBuilder()
                    .setType(ProtocolAccount.AccountInfoChangeType.ACCOUNT_INFO_CHANGE_TYPE_EMAIL).setValue(email));
        }
        // State 2 is posted before the request is sent; the observer in FragmentSignInMain treats
        // 2 as a loading state.
        viewModel.postResult(2, null);
        App.accountManager.getCoreApi().updateAccountInfoList(req.build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProtocolResultConsumer(viewModel, 0), new ErrorResultConsumer(viewModel, 0));
    }

    @Override
    public final boolean isWithName() {
        return true;
    }
}
