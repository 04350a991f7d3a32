package com.galbeto.meetby.home;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * Forwards the click to onEntranceClicked, which picks the screen by view id.
 */
public final class FragmentHomeMessage_ViewBinding$FriendClick extends DebouncedClickListener {
  public final FragmentHomeMessage target;

  public FragmentHomeMessage_ViewBinding$FriendClick(FragmentHomeMessage target) {
    super();
    this.target = target;
  }

  @Override
  public final void onDebouncedClick(View view) {
    target.onEntranceClicked(view);
  }
}
