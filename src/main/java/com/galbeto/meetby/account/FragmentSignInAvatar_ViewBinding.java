/*
 * Binding for FragmentSignInAvatar on top of its base class binding. super binds the base views
 * first. This class then finds iv_add, iv_photo and btn_continue, stores the photo and button on
 * the fragment, and gives each a debounced listener that ends in onBtnClicked. unbind clears its
 * own fields and listeners before calling super, and a second call throws IllegalStateException.
 */
package com.galbeto.meetby.account;

import android.view.View;
import android.widget.ImageView;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import butterknife.internal.Utils;

public class FragmentSignInAvatar_ViewBinding extends FragmentSignInCompleteBase_ViewBinding {
    public FragmentSignInAvatar target2;

    public View addBtn;

    public View photoBtn;

    public View continueBtn;

    public FragmentSignInAvatar_ViewBinding(final FragmentSignInAvatar target2, View source) {
        super(target2, source);

        this.target2 = target2;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onBtnClicked'");
        // iv_add is cast only to check its type; the result is not stored on the fragment.
        Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        addBtn = view;
        view.setOnClickListener(new AddClickListener(target2));
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onBtnClicked'");
        target2.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", QMUIRadiusImageView.class);
        photoBtn = view;
        view.setOnClickListener(new PhotoClickListener(target2));
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onBtnClicked'");
        target2.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", QMUIRoundButton.class);
        continueBtn = view;
        view.setOnClickListener(new ContinueClickListener(target2));
    }

    @Override
    public final void unbind() {
        FragmentSignInAvatar target2 = this.target2;
        if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;

        target2.ivPhoto = null;
        target2.btnContinue = null;

        addBtn.setOnClickListener(null);
        addBtn = null;
        photoBtn.setOnClickListener(null);
        photoBtn = null;
        continueBtn.setOnClickListener(null);
        continueBtn = null;

        // Runs last so the base binding is cleared only after this class's listeners are removed.
        super.unbind();
    }
}
