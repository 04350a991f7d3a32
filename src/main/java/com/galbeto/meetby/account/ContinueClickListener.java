package com.galbeto.meetby.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends taps on continue to the avatar step's onBtnClicked, which starts the upload, or to the
 * sign-up step's onContinueClicked.
 */
public final class ContinueClickListener extends DebouncingOnClickListener {
    public final FragmentSignInAvatar avatar;
    public final FragmentSignUpNameEmail target7;

    public ContinueClickListener(FragmentSignInAvatar avatar) {
        this.avatar = avatar;
        this.target7 = null;
    }

    public ContinueClickListener(FragmentSignUpNameEmail target7) {
        this.avatar = null;
        this.target7 = target7;
    }

    @Override
    public final void doClick(View view) {
        if (avatar != null) {
            avatar.onBtnClicked(view);
        } else {
            target7.onContinueClicked(view);
        }
    }
}
