package com.galbeto.meetby.account;

import android.view.View;

import app.click.b_2;

/**
 * Sends taps on the photo to onBtnClicked, which opens the photo source chooser.
 */
public final class PhotoClickListener extends b_2 {
    public final FragmentSignInAvatar avatar;

    public PhotoClickListener(FragmentSignInAvatar avatar) {
        this.avatar = avatar;
    }

    @Override
    public final void a(View view) {
        avatar.onBtnClicked(view);
    }
}
