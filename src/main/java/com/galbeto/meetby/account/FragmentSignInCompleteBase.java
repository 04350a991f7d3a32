/*
 * Shared base for the sign-in completion fragments. Lazy init creates a SignInViewModel, tapping
 * the content area hides the keyboard, and back clicks go to goBack. Only the
 * FragmentSignInWithName subclass observes rspResult: it shows a loading dialog, then either an
 * error message or navigation onward. Subclasses attach inputWatcher to their inputs, and it calls
 * updateContinueState after every edit.
 */
package com.galbeto.meetby.account;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import base.App;
import app.gallery.ValueHolder;
import app.profile.DialogHelper;
import app.profile.ErrorTextHelper;

import butterknife.OnClick;

import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.pb.core.ProtocolCommon;

public abstract class FragmentSignInCompleteBase extends BaseFragment {

    public SignInViewModel viewModel;

    /**
     * Marks sign-in as started on the account manager before returning a new FragmentSignInMain as
     * the first screen.
     */
    public final Object getFirstFragment() {
        App.accountManager.setSignInStarted(true);
        return new FragmentSignInMain();
    }

    @Override
    public void onLazyInit() {
        // The view model is scoped to this fragment, so each fragment instance gets its own.
        viewModel = new ViewModelProvider(this).get(SignInViewModel.class);

        if (isWithName()) {
            viewModel.rspResult.observe(this, (Observer<Object>) result -> {
                ValueHolder v = (ValueHolder) result;
                // Version 2 shows the loading dialog. Versions 3 and 4 both dismiss it and then
                // inspect the RspRet carried in value. Any other version is ignored.
                switch (v.version) {
                    case 2:
                        showLoadingDialog();
                        break;
                    case 3:
                    case 4:
                        dismissLoading();

                        ProtocolCommon.RspRet value = (ProtocolCommon.RspRet) v.value;
                        // A null result or a code of -10000 leaves the screen unchanged. A code of
                        // 0 navigates on, and any other code shows its error text in a dialog.
                        if (value != null && value.getRetCode() != -10000) {
                            if (value.getRetCode() != 0) {
                                DialogHelper.showMessage(getActivity(), null, ErrorTextHelper.toErrorText(value), null);
                            } else {
                                goToLogin();
                            }
                        }
                        break;
                }

            });
        }
    }

    public void goToLogin() {
        LoginActivity.navigateAfterSignIn(this);
    }

    @Override
    public void initView() {
        // tapping outside the inputs hides the soft keyboard
        contentView.setOnClickListener(v -> {
            View view = contentView;
            if (view != null) {
                ((InputMethodManager) App.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    @OnClick
    public void onClickBack(){
        goBack();
    }

    public final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateContinueState();
        }
    };

    /**
     * Does nothing by default; subclasses override it to set their Continue button's enabled
     * state.
     */
    public void updateContinueState(){

    }

    /**
     * Decided by the runtime type, so only that subclass registers the rspResult observer in
     * onLazyInit.
     */
    public boolean isWithName(){
        return this instanceof FragmentSignInWithName;
    }
}
