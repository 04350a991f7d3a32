/*
 * Butter Knife binding for the base fragment: it finds the required btn_back view and routes its
 * debounced clicks to onClickBack, and unbind removes that listener and drops both references.
 */
package com.galbeto.meetby.account;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentSignInCompleteBase_ViewBinding implements Unbinder {
  public FragmentSignInCompleteBase target;

  public View view1;

  public FragmentSignInCompleteBase_ViewBinding(final FragmentSignInCompleteBase target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
