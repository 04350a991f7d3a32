/*
 * Assigns ProfileItemTagInfoView's title, tag container and edit button from a source view by id.
 * It fails fast if an id is missing or the view has the wrong type, and it nulls all three fields
 * on unbind.
 */
package com.galbeto.meetby.profile;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.galbeto.meetby.common.widget.KKTagContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class ProfileItemTagInfoView_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, so a later unbind finds it null and throws.
   */
  public ProfileItemTagInfoView target;

  public ProfileItemTagInfoView_ViewBinding(ProfileItemTagInfoView target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
    target.tgContainer = Utils.castView(Utils.findRequiredView(source, R.id.tag_container, "field 'tgContainer'"), R.id.tag_container, "field 'tgContainer'", KKTagContainerView.class);
    target.btnEdit = Utils.castView(Utils.findRequiredView(source, R.id.ic_edit, "field 'btnEdit'"), R.id.ic_edit, "field 'btnEdit'", FloatingActionButton.class);
  }

  @Override
  public final void unbind() {
    ProfileItemTagInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's three fields are null, so the view must not be updated again without
    // binding it again.
    target.tvTitle = null;
    target.tgContainer = null;
    target.btnEdit = null;
  }
}
