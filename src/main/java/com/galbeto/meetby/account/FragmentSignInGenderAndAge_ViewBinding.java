/*
 * Binding for the gender-and-age fragment. It runs the base binding first for the back button,
 * then finds the gender, birthday and continue views and stores them in the fragment's fields.
 * Both labels send debounced clicks to onOptionClicked with the clicked view, so that method can
 * branch on its id, and the button calls onClickContinue. unbind clears the fields, then the
 * listeners, then calls super.unbind.
 */
package com.galbeto.meetby.account;

import android.view.View;
import android.widget.TextView;

import com.galbeto.meetby.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentSignInGenderAndAge_ViewBinding extends FragmentSignInCompleteBase_ViewBinding {
  /**
   * Shadows the base class's target field; both refer to the same fragment until each unbind
   * clears its own.
   */
  public FragmentSignInGenderAndAge target;

  /**
   * Shadows the base view1, so the back button view stays in the parent's field and is not
   * overwritten here.
   */
  public View view1;

  public View view2;

  public View view3;

  public FragmentSignInGenderAndAge_ViewBinding(final FragmentSignInGenderAndAge target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender' and method 'onOptionClicked'");
    target.tvGender = Utils.castView(view, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onOptionClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClickContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", QMUIRoundButton.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public final void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    FragmentSignInGenderAndAge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGender = null;
    target.tvBirthday = null;
    target.btnContinue = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;

    // Called last so the base binding then clears the back button listener and its own target
    // reference.
    super.unbind();
  }
}
