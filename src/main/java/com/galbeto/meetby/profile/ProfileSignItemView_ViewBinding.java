/*
 * Assigns ProfileSignItemView's title and signature text views from a source view by id. It throws
 * if either view is missing or is not a BaseTextView, and it nulls both fields on unbind.
 */
package com.galbeto.meetby.profile;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;

import butterknife.internal.Utils;

public class ProfileSignItemView_ViewBinding implements Unbinder {
  public ProfileSignItemView target;

  public ProfileSignItemView_ViewBinding(ProfileSignItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
    target.tvSign = Utils.castView(Utils.findRequiredView(source, R.id.tv_signature, "field 'tvSign'"), R.id.tv_signature, "field 'tvSign'", BaseTextView.class);
  }

  @Override
  public final void unbind() {
    ProfileSignItemView target = this.target;
    // Guards against a double unbind. The target is cleared first, so a repeat call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSign = null;
  }
}
