/*
 * Butter Knife binder that fills FragmentPhotoVerify's three view fields from an inflated layout
 * and clears them again on unbind.
 */
package com.galbeto.meetby.setting;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import butterknife.internal.Utils;

public class FragmentPhotoVerify_ViewBinding implements Unbinder {
    public FragmentPhotoVerify target;

    public FragmentPhotoVerify_ViewBinding(FragmentPhotoVerify target, View source) {
        this.target = target;

        // findRequiredView fails with an error naming the field if the id is missing, and castView
        // does the same if the view has the wrong type.
        target.btnUploadAvatar = Utils.castView(Utils.findRequiredView(source, R.id.btn_upload_avatar, "field 'btnUploadAvatar'"), R.id.btn_upload_avatar, "field 'btnUploadAvatar'", QMUIRoundButton.class);
        target.btnVerifyNow = Utils.castView(Utils.findRequiredView(source, R.id.btn_verify_now, "field 'btnVerifyNow'"), R.id.btn_verify_now, "field 'btnVerifyNow'", QMUIRoundButton.class);
        target.topBar = Utils.castView(Utils.findRequiredView(source, R.id.topbar, "field 'topBar'"), R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public final void unbind() {
        FragmentPhotoVerify target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnUploadAvatar = null;
        target.btnVerifyNow = null;
        target.topBar = null;
    }
}
