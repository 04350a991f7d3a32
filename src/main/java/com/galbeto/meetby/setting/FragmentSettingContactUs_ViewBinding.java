/*
 * Connects the contact-us fragment to its layout. The constructor finds five views in source by
 * resource id, casts four of them to their widget types, leaves btnTools as a plain View, and
 * stores them all in the target's fields. Finding and casting go through ButterKnife's Utils,
 * which throw when a required view is missing or has the wrong type. unbind clears those fields
 * and drops the target reference.
 */
package com.galbeto.meetby.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseEditView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import butterknife.internal.Utils;

public class FragmentSettingContactUs_ViewBinding implements Unbinder {
  public FragmentSettingContactUs target;

  public FragmentSettingContactUs_ViewBinding(FragmentSettingContactUs target, View source) {
    this.target = target;

    target.topBar = Utils.castView(Utils.findRequiredView(source, R.id.top_bar, "field 'topBar'"), R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvSubject = Utils.castView(Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'"), R.id.tv_subject, "field 'tvSubject'", QMUICommonListItemView.class);
    target.btnTools = Utils.findRequiredView(source, R.id.v_tool_bar, "field 'btnTools'");
    target.rvAttatch = Utils.castView(Utils.findRequiredView(source, R.id.rv_attach, "field 'rvAttatch'"), R.id.rv_attach, "field 'rvAttatch'", RecyclerView.class);
    target.edContent = Utils.castView(Utils.findRequiredView(source, R.id.et_content, "field 'edContent'"), R.id.et_content, "field 'edContent'", BaseEditView.class);
  }

  @Override
  public final void unbind() {
    FragmentSettingContactUs target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvSubject = null;
    target.btnTools = null;
    target.rvAttatch = null;
    target.edContent = null;
  }
}
