/*
 * Debounced click listener for the avatar photo. It passes the tapped view to
 * FragmentSignInAvatar.onBtnClicked, which reopens the photo source choice.
 */
package com.galbeto.meetby.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhotoClickListener extends DebouncingOnClickListener {
    public final FragmentSignInAvatar avatar;

    public PhotoClickListener(FragmentSignInAvatar avatar) {
        this.avatar = avatar;
    }

    @Override
    public final void doClick(View view) {
        avatar.onBtnClicked(view);
    }
}
