/*
 * Sets InstantProfileView's five bound fields from views in a source view and clears them on
 * unbind.
 */
package com.galbeto.meetby.home.view;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import butterknife.internal.Utils;

public class InstantProfileView_ViewBinding implements Unbinder {

    public InstantProfileView target;

    public InstantProfileView_ViewBinding(InstantProfileView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class. The
        // quoted field name is used in that error, so the message points to the field that failed.
        target.avatar = Utils.castView(Utils.findRequiredView(source, R.id.iv_avatar, "field 'avatar'"), R.id.iv_avatar, "field 'avatar'", QMUIRadiusImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", BaseTextView.class);
        target.tvSignature = Utils.castView(Utils.findRequiredView(source, R.id.tv_signature, "field 'tvSignature'"), R.id.tv_signature, "field 'tvSignature'", BaseTextView.class);
        target.btnRequest = Utils.castView(Utils.findRequiredView(source, R.id.btn_request, "field 'btnRequest'"), R.id.btn_request, "field 'btnRequest'", QMUIRoundButton.class);
        target.btnChat = Utils.castView(Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat'"), R.id.btn_chat, "field 'btnChat'", QMUIRoundButton.class);
    }

    @Override
    public final void unbind() {
        // The target is read, checked and nulled before the fields are cleared, so a repeated
        // unbind throws IllegalStateException instead of running twice.
        InstantProfileView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.avatar = null;
        target.tvName = null;
        target.tvSignature = null;
        target.btnRequest = null;
        target.btnChat = null;
    }
}
