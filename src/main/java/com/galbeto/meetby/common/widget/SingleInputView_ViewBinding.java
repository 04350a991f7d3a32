/*
 * Wires SingleInputView to its inflated children: each field is looked up by id and type-checked,
 * failing with the quoted field text if a view is missing or of the wrong type. btn_action and
 * btn_cancel get listeners that call onBtnClicked. unbind may run only once; it clears the fields
 * and removes both listeners.
 */
package com.galbeto.meetby.common.widget;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import butterknife.internal.Utils;

public class SingleInputView_ViewBinding implements Unbinder {
    public SingleInputView target;

    public View actionView;
    public View cancelView;

    public SingleInputView_ViewBinding(SingleInputView target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field " +
                "'tvTitle'"), R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
        target.edEmail = Utils.castView(Utils.findRequiredView(source, R.id.ed_email, "field " +
                "'edEmail'"), R.id.ed_email, "field 'edEmail'", BaseEditView.class);
        target.tvTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips, "field " +
                "'tvTips'"), R.id.tv_tips, "field 'tvTips'", BaseTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method " +
                "'onBtnClicked'");
        target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", QMUIRoundButton.class);
        actionView = view;
        view.setOnClickListener(new ActionClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method " +
                "'onBtnClicked'");
        // btn_cancel has no field on the target; the cast only checks its type, and cancelView
        // keeps the view so unbind can remove its listener.
        Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", BaseTextView.class);
        cancelView = view;
        view.setOnClickListener(new CancelClickListener(target));
    }

    @Override
    public final void unbind() {
        SingleInputView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle  = null;
        target.edEmail  = null;
        target.tvTips   = null;
        target.btnAction= null;

        // Clearing the listeners stops the views from calling back into the unbound target, whose
        // fields are now null.
        actionView.setOnClickListener(null);
        actionView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
