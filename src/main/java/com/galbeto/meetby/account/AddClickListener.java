/*
 * Debounced click listener for the avatar add icon. It passes the tapped view to
 * FragmentSignInAvatar.onBtnClicked, which branches on the view id.
 */
package com.galbeto.meetby.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddClickListener extends DebouncingOnClickListener {
    public final FragmentSignInAvatar avatar;

    public AddClickListener(FragmentSignInAvatar avatar) {
        this.avatar = avatar;
    }

    @Override
    public final void doClick(View view) {
        avatar.onBtnClicked(view);
    }
}
