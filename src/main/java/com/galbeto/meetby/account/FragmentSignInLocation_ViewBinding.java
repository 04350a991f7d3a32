/*
 * Binding for the location fragment. After the base binding wires the back button, it finds the
 * locate, choose, label and continue views and stores the label and the two buttons the fragment
 * keeps. Debounced clicks from all three buttons go to onLocationClicked, which branches on the
 * clicked view's id. The label takes no clicks, so no view field is kept for it. unbind clears the
 * fragment fields, removes the three listeners, then calls super.unbind for the back button.
 */
package com.galbeto.meetby.account;

import android.view.View;
import android.widget.TextView;

import com.galbeto.meetby.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentSignInLocation_ViewBinding extends FragmentSignInCompleteBase_ViewBinding {
  /**
   * Shadows the base class's target field; both refer to the same fragment until each unbind
   * clears its own.
   */
  public FragmentSignInLocation target;

  public View view1;

  public View view2;

  public View view3;

  public FragmentSignInLocation_ViewBinding(final FragmentSignInLocation target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_location_locate, "field 'btnLocate' and method 'onLocationClicked'");
    // the fragment keeps no field for this button; the view is only type-checked
    Utils.castView(view, R.id.btn_location_locate, "field 'btnLocate'", QMUIRoundButton.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_location_choose, "field 'btnLocationChoose' and method 'onLocationClicked'");
    target.btnLocationChoose = Utils.castView(view, R.id.btn_location_choose, "field 'btnLocationChoose'", QMUIRoundButton.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked(p0);
      }
    });
    // The label is bound only as a field and takes no clicks.
    target.tvLocation = Utils.castView(Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation'"), R.id.tv_location,
        "field 'tvLocation'", TextView.class);
    // Continue routes to onLocationClicked rather than a method of its own, so that method must
    // keep its btn_continue branch.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onLocationClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", QMUIRoundButton.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    FragmentSignInLocation target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLocationChoose = null;
    target.tvLocation = null;
    target.btnContinue = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;

    super.unbind();
  }
}
