/*
 * Binds UserListItemView's four fields to the children of source found by id, failing with the
 * quoted field text when one is missing or not of the expected type. unbind nulls those fields and
 * may run only once.
 */
package com.galbeto.meetby.common.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import butterknife.internal.Utils;

public class UserListItemView_ViewBinding implements Unbinder {
    public UserListItemView target;

    public UserListItemView_ViewBinding(UserListItemView target, View source) {
        this.target = target;

        // Each lookup checks first that the view exists, then its type, so either error names the
        // field.
        target.avatarView = Utils.castView(Utils.findRequiredView(source, R.id.iv_avatar, "field 'avatarView'"), R.id.iv_avatar, "field 'avatarView'", QMUIRadiusImageView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
        target.tvDetail = Utils.castView(Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'", BaseTextView.class);
        target.ivDotNew = Utils.castView(Utils.findRequiredView(source, R.id.iv_dot_new, "field 'ivDotNew'"), R.id.iv_dot_new, "field 'ivDotNew'", ImageView.class);
    }

    @Override
    public final void unbind() {
        UserListItemView target = this.target;
        // A second call throws, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.avatarView = null;
            target.tvTitle = null;
            target.tvDetail = null;
            target.ivDotNew = null;
        }
    }
}
