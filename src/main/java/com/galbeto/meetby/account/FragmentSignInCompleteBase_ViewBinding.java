package com.galbeto.meetby.account;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;

public class FragmentSignInCompleteBase_ViewBinding implements Unbinder {
  public FragmentSignInCompleteBase target;

  public View view1;

  public FragmentSignInCompleteBase_ViewBinding(final FragmentSignInCompleteBase target,
      View source) {
    this.target = target;

    View view;
    view = m1.c_2.b(R.id.btn_back, source, "method 'onClickBack'");
    view1 = view;
    view.setOnClickListener(new m1.b_2() {
      @Override
      public void a(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Drops the back-button listener so it no longer holds the fragment.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
