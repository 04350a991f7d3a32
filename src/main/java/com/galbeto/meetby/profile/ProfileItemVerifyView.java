/*
 * Row with two verification buttons whose taps both go to onClick on this view. The listener must
 * be a ProfileVerifyClickAdapter, whose fragment supplies the context and the view model. The
 * email button opens a single-input dialog unless the user info reports flag one. The photo button
 * starts ContainerActivity hosting FragmentPhotoVerify unless the account is already
 * photo-verified or photo-unverified. Nothing happens while listener is null.
 */
package com.galbeto.meetby.profile;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.common.widget.BaseEditView;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.galbeto.meetby.setting.FragmentPhotoVerify;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import app.usersettings.UserSettingsManager;

import base.App;

import profile.actions.ButtonEnableWatcher;
import profile.actions.DismissClickListener;
import profile.actions.ProfileViewModel;
import profile.actions.TextSubmitListener;

import app.util2.AppUtils;

public class ProfileItemVerifyView extends QMUILinearLayout implements View.OnClickListener {
    public interface ProfileVerifyListener {
    }

    /**
     * Read on every click. A value that is not a ProfileVerifyClickAdapter makes onClick throw
     * ClassCastException.
     */
    public ProfileVerifyListener listener;

    public ProfileItemVerifyView(Context context) {
        this(context, null);
    }

    @BindView(R.id.btn_email_verify)
    public QMUIButton btnEmailVerify;

    @BindView(R.id.btn_photo_verify)
    public QMUIButton btnPhotoVerify;


    public ProfileItemVerifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileItemVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_profile_verify_info_item, this);
        ButterKnife.bind(this, this);
        btnEmailVerify.setOnClickListener(this);
        btnPhotoVerify.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The field is copied to a local so that the null check and the cast use the same value.
        ProfileVerifyListener listener = this.listener;
        if (listener == null) return;
        // Any id other than the email button, including the photo button, takes the photo branch.
        boolean isEmail = v.getId() == R.id.btn_email_verify;
        ProfileVerifyClickAdapter adapter = (ProfileVerifyClickAdapter) listener;
        if (isEmail) {
            FragmentUserProfile fragment = adapter.fragment;
            // The email dialog opens while the user info is missing or lacks flag one.
            if (((ProfileViewModel) fragment.viewModel).userInfo == null
                    || !((ProfileViewModel) fragment.viewModel).userInfo.hasAttributeFlagOne()) {
                Context context = fragment.getContext();
                QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(context);
                builder.setLayout(R.layout.layout_single_input_view);
                QMUIDialog dialog = builder.create();
                dialog.show();
                // Touches outside the dialog leave it open.
                dialog.setCanceledOnTouchOutside(false);
                BaseEditView edEmail = (BaseEditView) dialog.findViewById(R.id.ed_email);
                Button btnAction = (Button) dialog.findViewById(R.id.btn_action);
                View btnCancel = (BaseTextView) dialog.findViewById(R.id.btn_cancel);
                edEmail.addTextChangedListener(new ButtonEnableWatcher(btnAction));
                // email address input variation
                edEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                DCUserInfo userInfo = ((ProfileViewModel) fragment.viewModel).userInfo;
                // The field is prefilled with the stored email, or left empty when the user info
                // is null, and the cursor is then placed at the end. For example, a 12-character
                // email puts the selection at 12.
                edEmail.setText(userInfo == null ? "" : userInfo.getEmail2());
                edEmail.setSelection(edEmail.length());
                AppUtils.showSoftInput2(edEmail);
                // The submit and cancel handlers each receive the dialog they act on.
                btnAction.setOnClickListener(new TextSubmitListener(fragment, edEmail, dialog));
                btnCancel.setOnClickListener(new DismissClickListener(dialog));
            }
        } else {
            Fragment fragment = adapter.fragment;
            UserSettingsManager account = App.account;
            // Photo verification starts only when both account checks return false; if either
            // returns true, the tap is ignored.
            if (!account.isPhotoVerified() && !account.isPhotoUnverified()) {
                Context context = fragment.getContext();
                // The activity is started from the fragment's context rather than the fragment, so
                // no result is delivered back to the fragment.
                context.startActivity(QMUIFragmentActivity.intentOf(context, ContainerActivity.class,
                        FragmentPhotoVerify.class));
            }
        }
    }
}
