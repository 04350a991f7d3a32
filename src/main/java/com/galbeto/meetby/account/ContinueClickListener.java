package com.galbeto.meetby.account;

import android.view.View;

import app.click.b_2;

/**
 * Sends taps on continue to onBtnClicked, which starts the upload.
 */
public final class ContinueClickListener extends b_2 {
    public final FragmentSignInAvatar avatar;

    public ContinueClickListener(FragmentSignInAvatar avatar) {
        this.avatar = avatar;
    }

    @Override
    public final void a(View view) {
        avatar.onBtnClicked(view);
    }
}
