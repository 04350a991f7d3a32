/*
 * Fills ProfileHeaderView's fourteen view fields from a source view by id and clears them again on
 * unbind. Each lookup uses Utils.findRequiredView, which throws if the id is absent, and
 * Utils.castView, which throws if the view has the wrong type. The field description string
 * appears in those error messages. Unbind may run only once.
 */
package com.galbeto.meetby.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

public class ProfileHeaderView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind is detected.
   */
  public ProfileHeaderView target;

  public ProfileHeaderView_ViewBinding(ProfileHeaderView target, View source) {
    this.target = target;

    // The cast checks only the raw Banner class, not its generic type arguments.
    target.banner = Utils.castView(Utils.findRequiredView(source, R.id.photo_banner, "field 'banner'"), R.id.photo_banner, "field 'banner'", Banner.class);
    target.bannerEmpty = Utils.castView(Utils.findRequiredView(source, R.id.banner_empty, "field 'bannerEmpty'"), R.id.banner_empty, "field 'bannerEmpty'", ViewGroup.class);
    target.tvEmptyTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_empty_tips, "field 'tvEmptyTips'"), R.id.tv_empty_tips, "field 'tvEmptyTips'", BaseTextView.class);
    target.avatar = Utils.castView(Utils.findRequiredView(source, R.id.iv_avatar, "field 'avatar'"), R.id.iv_avatar, "field 'avatar'", QMUIRadiusImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", BaseTextView.class);
    target.btnAction = Utils.castView(Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction'"), R.id.btn_action, "field 'btnAction'", QMUIRoundButton.class);
    target.ivAlert = Utils.castView(Utils.findRequiredView(source, R.id.iv_alert, "field 'ivAlert'"), R.id.iv_alert, "field 'ivAlert'", ImageView.class);
    // btnSetting is declared as a plain View, so no cast step is needed.
    target.btnSetting = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnSetting'");
    target.ivVerified = Utils.castView(Utils.findRequiredView(source, R.id.iv_photo_verified, "field 'ivVerified'"), R.id.iv_photo_verified, "field 'ivVerified'", ImageView.class);
    target.privacyMaskContainer = Utils.castView(Utils.findRequiredView(source, R.id.privacy_mask, "field 'privacyMaskContainer'"), R.id.privacy_mask, "field 'privacyMaskContainer'", ViewGroup.class);
    target.ivPrivacy = Utils.castView(Utils.findRequiredView(source, R.id.privacy_iv_icon, "field 'ivPrivacy'"), R.id.privacy_iv_icon, "field 'ivPrivacy'", ImageView.class);
    target.tvPrivacyTitle = Utils.castView(Utils.findRequiredView(source, R.id.privacy_tv_title, "field 'tvPrivacyTitle'"), R.id.privacy_tv_title, "field 'tvPrivacyTitle'", TextView.class);
    target.tvPrivacyTips = Utils.castView(Utils.findRequiredView(source, R.id.privacy_tv_tips, "field 'tvPrivacyTips'"), R.id.privacy_tv_tips, "field 'tvPrivacyTips'", TextView.class);
    target.btnPrivacyAction = Utils.castView(Utils.findRequiredView(source, R.id.privacy_btn_action, "field 'btnPrivacyAction'"), R.id.privacy_btn_action, "field 'btnPrivacyAction'", QMUIRoundButton.class);
  }

  @Override
  public final void unbind() {
    ProfileHeaderView target = this.target;
    // A second call throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the view.
    this.target = null;

    // Nulling the fields releases the views. Any ProfileHeaderView code that runs after this would
    // see null fields.
    target.banner = null;
    target.bannerEmpty = null;
    target.tvEmptyTips = null;
    target.avatar = null;
    target.tvName = null;

    target.btnAction = null;
    target.ivAlert = null;
    target.btnSetting = null;
    target.ivVerified = null;
    target.privacyMaskContainer = null;
    target.ivPrivacy = null;
    target.tvPrivacyTitle = null;
    target.tvPrivacyTips = null;
    target.btnPrivacyAction = null;
  }
}
