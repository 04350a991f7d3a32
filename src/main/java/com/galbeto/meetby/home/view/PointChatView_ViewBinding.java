/*
 * Fills PointChatView's avatar and name fields from a source view and nulls both on unbind.
 */
package com.galbeto.meetby.home.view;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import butterknife.internal.Utils;

public class PointChatView_ViewBinding implements Unbinder {
    public  PointChatView target;

    public PointChatView_ViewBinding(PointChatView target, View source) {
        this.target = target;

        // A missing id, or a view of the wrong class, throws here before the target can be used.
        target.avatar = Utils.castView(Utils.findRequiredView(source, R.id.iv_avatar, "field 'avatar'"), R.id.iv_avatar, "field 'avatar'", QMUIRadiusImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", BaseTextView.class);
    }

    @Override
    public final void unbind() {
        // The target is cleared before the fields, so calling unbind twice throws
        // IllegalStateException.
        PointChatView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.avatar = null;
        target.tvName = null;
    }
}
