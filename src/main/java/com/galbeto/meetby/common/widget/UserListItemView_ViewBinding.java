package com.galbeto.meetby.common.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.click.ViewFinder;

/**
 * This fills the four view fields by id. No listeners are attached, so unbind only clears fields.
 */
public class UserListItemView_ViewBinding implements Unbinder {
    public UserListItemView target;

    public UserListItemView_ViewBinding(UserListItemView target, View source) {
        this.target = target;

        target.avatarView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_avatar, source, "field 'avatarView'"), R.id.iv_avatar, "field 'avatarView'", QMUIRadiusImageView.class);
        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_title, source, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
        target.tvDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_detail, source, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'", BaseTextView.class);
        target.ivDotNew = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_dot_new, source, "field 'ivDotNew'"), R.id.iv_dot_new, "field 'ivDotNew'", ImageView.class);
    }

    @Override
    public final void unbind() {
        UserListItemView target = this.target;
        // A repeated unbind throws, so clearing the bindings twice shows up as an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding drops its reference to the view before nulling the view's fields.
            this.target = null;
            target.avatarView = null;
            target.tvTitle = null;
            target.tvDetail = null;
            target.ivDotNew = null;
        }
    }
}
