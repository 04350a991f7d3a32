package com.galbeto.meetby.home;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import butterknife.internal.Utils;

/**
 * Wires the layout views into FragmentHomeMessage fields and attaches one click listener per
 * entry. The same view object serves as both field and click target.
 */
public class FragmentHomeMessage_ViewBinding implements Unbinder {
  public FragmentHomeMessage target;

  public View viewFollowing;

  public View viewFollowers;

  public View viewVisitor;

  public View viewFriend;

  /**
   * Each entry view is kept in its own field so unbind can still detach its listener after the
   * target fields are cleared.
   */
  public FragmentHomeMessage_ViewBinding(final FragmentHomeMessage target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.castView(Utils.findRequiredView(source, R.id.topbar, "field 'topBar'"), R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_following, "field 'entranceFollowing' and method 'onEntranceClicked'");
    target.entranceFollowing = Utils.castView(view, R.id.btn_following, "field 'entranceFollowing'", QMUICommonListItemView.class);
    viewFollowing = view;
    view.setOnClickListener(new FragmentHomeMessage_ViewBinding$FollowingClick(target));
    view = Utils.findRequiredView(source, R.id.btn_followers, "field 'entranceFollowers' and method 'onEntranceClicked'");
    target.entranceFollowers = Utils.castView(view, R.id.btn_followers, "field 'entranceFollowers'", QMUICommonListItemView.class);
    viewFollowers = view;
    view.setOnClickListener(new FragmentHomeMessage_ViewBinding$FollowersClick(target));
    view = Utils.findRequiredView(source, R.id.btn_visitor, "field 'entranceVisitor' and method 'onEntranceClicked'");
    target.entranceVisitor = Utils.castView(view, R.id.btn_visitor, "field 'entranceVisitor'", QMUICommonListItemView.class);
    viewVisitor = view;
    view.setOnClickListener(new FragmentHomeMessage_ViewBinding$VisitorClick(target));
    view = Utils.findRequiredView(source, R.id.btn_friend, "field 'entranceFriend' and method 'onEntranceClicked'");
    target.entranceFriend = Utils.castView(view, R.id.btn_friend, "field 'entranceFriend'", QMUICommonListItemView.class);
    viewFriend = view;
    view.setOnClickListener(new FragmentHomeMessage_ViewBinding$FriendClick(target));
  }

  @Override
  public final void unbind() {
    FragmentHomeMessage target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's query observers check these fields for null, which relies on them being
    // cleared here.
    target.topBar = null;
    target.entranceFollowing = null;
    target.entranceFollowers = null;
    target.entranceVisitor = null;
    target.entranceFriend = null;

    viewFollowing.setOnClickListener(null);
    viewFollowing = null;
    viewFollowers.setOnClickListener(null);
    viewFollowers = null;
    viewVisitor.setOnClickListener(null);
    viewVisitor = null;
    viewFriend.setOnClickListener(null);
    viewFriend = null;
  }
}
