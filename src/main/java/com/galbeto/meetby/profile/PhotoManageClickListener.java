/*
 * Handles a tap on the profile header's empty-banner area. When the header has a listener and the
 * profile view model reports the profile as the user's own, it starts ContainerActivity hosting
 * FragmentPhotoManage; in every other case the tap does nothing.
 */
package com.galbeto.meetby.profile;

import android.content.Intent;
import android.view.View;

import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.setting.FragmentPhotoManage;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import profile.actions.ProfileViewModel;

public final class PhotoManageClickListener implements View.OnClickListener {
    public final ProfileHeaderView header;

    public PhotoManageClickListener(ProfileHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View v) {
        if (header.listener == null) return;
        // The cast assumes the header's listener is a FragmentUserProfile. Any other listener type
        // throws ClassCastException here.
        FragmentUserProfile container = (FragmentUserProfile) header.listener;
        if (((ProfileViewModel) container.viewModel).isSelf()) {
            new FragmentPhotoManage();
            Intent intent = QMUIFragmentActivity.intentOf(container.getContext(),
                    ContainerActivity.class,
                    FragmentPhotoManage.class);
            container.startActivity(intent);

        }
    }
}
