/*
 * Sign-in step where the user picks a gender and a birthday. initView fills both labels from the
 * account manager's live user info. The pickers write each choice back through setUserConfig, and
 * every change re-runs updateContinueState. Continue is enabled only when a gender is set, the
 * birthday is positive and the age is positive, and it then navigates on through LoginActivity.
 */
package com.galbeto.meetby.account;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.account.AccountManager;
import app.util.ListUtils;
import base.App;
import app.profile.DialogHelper;
import app.profile.ProfileOptions;
import app.sync.Key;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentSignInGenderAndAge extends FragmentSignInCompleteBase{

    @BindView(R.id.tv_gender)
    public TextView tvGender;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;

    @BindView(R.id.btn_continue)
    public QMUIRoundButton btnContinue;

    @Override
    public final void updateContinueState(){
        AccountManager accountManager = App.accountManager;
        // All three conditions must hold: a birthday of 0 keeps Continue disabled even when a
        // gender is set.
        boolean enabled = accountManager.hasGender()
                && accountManager.getUserInfo().getBirthday() > 0L
                && ((DCUserInfo) accountManager.userInfoLive.getValue()).getAge() > 0;

        // The button field is null before binding and after unbind, so the state is only applied
        // while it is bound.
        if(btnContinue != null) {
            btnContinue.setEnabled(enabled);
        }
    }

    @Override
    public final void initView() {
        super.initView();

        btnContinue.setChangeAlphaWhenPress(true);
        LiveData<?> userInfo = App.accountManager.userInfoLive;
        // Option group 1 is the same group the gender picker copies below. The label stays
        // unchanged when there is no user info or no matching option.
        Key option = userInfo != null && userInfo.getValue() != null
                ? ProfileOptions.findOption(1, ((DCUserInfo) userInfo.getValue()).getGender()) : null;
        if(option != null) tvGender.setText(option.name);

        userInfo = App.accountManager.userInfoLive;
        long birthSeconds = userInfo != null && userInfo.getValue() != null
                ? ((DCUserInfo) userInfo.getValue()).getBirthday() : 0L;
        // The birthday is stored in seconds, so it is scaled to milliseconds before formatting;
        // 86400 becomes 86400000. A value of zero or less leaves the label untouched.
        String birthday = birthSeconds <= 0L ? "" : ListUtils.formatDate(birthSeconds * 1000L);
        if(!ListUtils.isEmpty(birthday)) tvBirthday.setText(birthday);

        // Sets the initial enabled state from the values already restored into the labels.
        updateContinueState();
    }

    @OnClick
    public void onClickContinue(){
        LoginActivity.navigateAfterSignIn(this);
    }

    @OnClick
    public void onOptionClicked(View view){
        if(view.getId() == R.id.tv_gender){
            DialogHelper.showOptionPicker(getActivity(),
                    ProfileOptions.copyOptions(1),
                    (options) -> {
                        // Only the first selected option is used.
                        Key option = (Key) options.get(0);
                        tvGender.setText(option.name);
                        // field 1: gender
                        App.accountManager.setUserConfig(option.id, 1L);

                        updateContinueState();
                    });
        }
        else if(view.getId() == R.id.tv_birthday){
            LiveData<?> userInfo = App.accountManager.userInfoLive;
            // The current birthday in seconds, or 0 when unknown, seeds the date picker.
            long birthSeconds = userInfo != null && userInfo.getValue() != null
                    ? ((DCUserInfo) userInfo.getValue()).getBirthday() : 0L;
            // The picked date's milliseconds are divided down to whole seconds and cast to int for
            // storage, while the label is formatted from the full millisecond value.
            DialogHelper.showDatePicker(getActivity(), birthSeconds, (date) -> {
                // field 8: birthday, stored in seconds
                App.accountManager.setUserConfig((int) (date.getTime() / 1000L), 8L);
                tvBirthday.setText(ListUtils.formatDate(date.getTime()));

                updateContinueState();
            });
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sign_in_gener;
    }

}
