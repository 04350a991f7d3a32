/*
 * Looks up ProfileItemVerifyView's email and photo verification buttons by id, requiring each one
 * to exist and to be a QMUIButton. It clears both fields on unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.galbeto.meetby.profile;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.layout.QMUIButton;

import butterknife.internal.Utils;

public class ProfileItemVerifyView_ViewBinding implements Unbinder {
  public ProfileItemVerifyView target;

  public ProfileItemVerifyView_ViewBinding(ProfileItemVerifyView target, View source) {
    this.target = target;

    // Both buttons must be bound before the view registers itself as their click listener.
    target.btnEmailVerify = Utils.castView(Utils.findRequiredView(source, R.id.btn_email_verify, "field 'btnEmailVerify'"), R.id.btn_email_verify, "field 'btnEmailVerify'", QMUIButton.class);
    target.btnPhotoVerify = Utils.castView(Utils.findRequiredView(source, R.id.btn_photo_verify, "field 'btnPhotoVerify'"), R.id.btn_photo_verify, "field 'btnPhotoVerify'", QMUIButton.class);
  }

  @Override
  public final void unbind() {
    ProfileItemVerifyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEmailVerify = null;
    target.btnPhotoVerify = null;
  }
}
