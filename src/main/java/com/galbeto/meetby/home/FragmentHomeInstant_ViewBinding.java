/*
 * Binds the views of the fragment's layout to FragmentHomeInstant's fields and sends btn_request
 * clicks to the fragment's onClicked through a RequestClickListener. unbind clears those fields
 * and detaches the click listener.
 */
package com.galbeto.meetby.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.galbeto.meetby.home.view.RandomLayoutContainer;
import com.galbeto.meetby.home.view.WaveView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentHomeInstant_ViewBinding implements Unbinder {
  public FragmentHomeInstant target;

  public View viewBtnRequest;

  /**
   * Each lookup requires the id to exist in source and the view to have the expected type,
   * including chat_container and btn_request, which are checked but not stored on the fragment.
   */
  public FragmentHomeInstant_ViewBinding(final FragmentHomeInstant target, View source) {
    this.target = target;

    View view;
    target.rootContainer = Utils.castView(Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'"), R.id.root_container, "field 'rootContainer'", ConstraintLayout.class);
    RandomLayoutContainer chatContainer = Utils.castView(Utils.findRequiredView(source, R.id.chat_container, "field 'chatContainer'"), R.id.chat_container, "field 'chatContainer'", RandomLayoutContainer.class);
    view = Utils.findRequiredView(source, R.id.btn_request, "field 'btnRequest' and method 'onClicked'");
    QMUIRoundButton btnRequest = Utils.castView(view, R.id.btn_request, "field 'btnRequest'", QMUIRoundButton.class);
    // Held so unbind can remove the click listener later.
    viewBtnRequest = view;
    view.setOnClickListener(new RequestClickListener(target));
    target.loginAvatar = Utils.castView(Utils.findRequiredView(source, R.id.login_avatar, "field 'loginAvatar'"), R.id.login_avatar, "field 'loginAvatar'", QMUIRadiusImageView.class);
    target.waveView = Utils.castView(Utils.findRequiredView(source, R.id.view_wave, "field 'waveView'"), R.id.view_wave, "field 'waveView'", WaveView.class);
  }

  @Override
  public final void unbind() {
    FragmentHomeInstant target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.loginAvatar = null;
    target.waveView = null;

    // Detaching the listener drops the button's reference to the RequestClickListener, which holds
    // the fragment.
    viewBtnRequest.setOnClickListener(null);
    viewBtnRequest = null;
  }
}
