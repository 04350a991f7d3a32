/*
 * Binds the sign-up name and email fragment's views. The constructor lets the superclass bind its
 * own views first, then looks up the continue button, three edit fields and a tips label by id and
 * assigns them to the fragment's fields. ButterKnife's required lookups fail with the quoted
 * description if a view is absent from the layout. unbind reverses the work: it clears these
 * fields and the button's listener, then hands off to the superclass.
 */
package com.galbeto.meetby.account;

import android.view.View;

import butterknife.internal.Utils;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseEditView;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentSignUpNameEmail_ViewBinding extends FragmentSignInCompleteBase_ViewBinding {
    public FragmentSignUpNameEmail target7;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    public View btnContinueView;

    public FragmentSignUpNameEmail_ViewBinding(final FragmentSignUpNameEmail target7, View source) {
        super(target7, source);

        this.target7 = target7;

        View view;
        // The button is looked up once as a plain View so that one instance serves both the typed
        // field and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinueClicked'");
        target7.btnContinue = Utils.findRequiredViewAsType(view, R.id.btn_continue, "field 'btnContinue'", QMUIRoundButton.class);
        btnContinueView = view;
        view.setOnClickListener(new ContinueClickListener(target7));

        target7.edName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.td_name, "field 'edName'"), R.id.td_name, "field 'edName'", BaseEditView.class);
        target7.edEmail = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.td_email, "field 'edEmail'"), R.id.td_email, "field 'edEmail'", BaseEditView.class);
        target7.edPassword = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.td_password, "field 'edPassword'"), R.id.td_password, "field 'edPassword'", BaseEditView.class);

        target7.tvTips = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'", BaseTextView.class);
    }

    @Override
    public final void unbind() {
        // Once cleared, target7 stays null, so a second unbind throws; each binding may be unbound
        // only once.
        FragmentSignUpNameEmail target7 = this.target7;
        if (target7 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target7 = null;

            target7.btnContinue = null;
            target7.edName = null;
            target7.edEmail = null;
            target7.edPassword = null;
            target7.tvTips = null;

            btnContinueView.setOnClickListener(null);
            btnContinueView = null;

            // Runs last, so the base binding releases its views only after this subclass has
            // released its own.
            super.unbind();
        }
    }
}
