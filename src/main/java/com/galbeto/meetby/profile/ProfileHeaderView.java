/*
 * Profile header layout that inflates its own XML, binds its child views by id, and wires up a
 * photo banner and an empty-banner placeholder. A banner tap collects every image from the banner
 * adapter, stamps each one with the banner's on-screen rectangle, and hands the list to the photo
 * preview; that path needs listener to be a FragmentUserProfile. A tap on the empty placeholder
 * goes through PhotoManageClickListener, which reads the same listener field. The privacy mask is
 * made clickable so touches on it stop there.
 */
package com.galbeto.meetby.profile;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.galbeto.meetby.common.widget.CircleTopIndicator;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import app.gallery.PhotoPreviewLauncher;
import app.gallery.ProtoPreviewImage;

import profile.actions.CoverBannerAdapter;

import java.util.ArrayList;

//用户Profile 用户头部展示信息控件
public class ProfileHeaderView extends QMUIConstraintLayout implements OnBannerListener {
    /**
     * Assigned from outside and null until then; both click paths do nothing while it is null.
     * Code in this package casts it to FragmentUserProfile.
     */
    public ProfileHeaderListener listener;

    public interface ProfileHeaderListener {
    }

    @BindView(R.id.photo_banner)

    public Banner<ProtoPreviewImage, CoverBannerAdapter> banner;
    @BindView(R.id.banner_empty)
    public ViewGroup bannerEmpty;

    @BindView(R.id.tv_empty_tips)
    public BaseTextView tvEmptyTips;

    @BindView(R.id.iv_avatar)
    public QMUIRadiusImageView avatar;

    @BindView(R.id.tv_name)
    public BaseTextView tvName;
    @BindView(R.id.btn_action)
    public QMUIRoundButton btnAction;

    @BindView(R.id.iv_alert)
    public ImageView ivAlert;

    @BindView(R.id.btn_setting)
    public View btnSetting;

    @BindView(R.id.iv_photo_verified)
    public ImageView ivVerified;


    @BindView(R.id.privacy_mask)
    public ViewGroup privacyMaskContainer;

    @BindView(R.id.privacy_iv_icon)
    public ImageView ivPrivacy;

    @BindView(R.id.privacy_tv_title)
    public TextView tvPrivacyTitle;

    @BindView(R.id.privacy_tv_tips)
    public TextView tvPrivacyTips;

    @BindView(R.id.privacy_btn_action)
    public QMUIRoundButton btnPrivacyAction;

    public CoverBannerAdapter bannerAdapter;

    public ProfileHeaderView(Context context) {
        this(context, null);
    }

    public ProfileHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_user_profile_header, this);
        // Binding must come after inflation because it looks up the views just added under this
        // layout. The banner setup below relies on those fields being non-null.
        ButterKnife.bind(this, this);


        bannerAdapter = new CoverBannerAdapter();
        banner.setIndicator(new CircleTopIndicator(getContext()));
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(ProfileHeaderView.this);
        bannerEmpty.setClickable(true);
        // The listener keeps a reference to this header, so it reads listener at tap time rather
        // than at construction, when listener is still null.
        bannerEmpty.setOnClickListener(new PhotoManageClickListener(this));


        // 拦截掉即可以
        privacyMaskContainer.setClickable(true);

    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        ProtoPreviewImage image = (ProtoPreviewImage) data;
        // getRealCount gives the number of photos the adapter holds, and the loop copies each of
        // them once. Position is passed on to the preview unchanged.
        int size = banner.getAdapter().getRealCount();
        ArrayList<ProtoPreviewImage> images = new ArrayList<>(size);
        // record the banner's on-screen bounds on every image for the preview
        for (int i = 0; i < size; ++i) {
            // Each image gets its own Rect object, but all of them receive the same banner
            // rectangle.
            Rect bounds = new Rect();
            banner.getGlobalVisibleRect(bounds);
            ((ProtoPreviewImage) banner.getAdapter().getData(i)).bounds = bounds;
            images.add((ProtoPreviewImage) banner.getAdapter().getData(i));
        }
        // Bounds are written even when listener is null; the preview launches only when a listener
        // is set.
        if (listener != null) {
            PhotoPreviewLauncher.launch(images, (FragmentUserProfile) listener, position);
        }
    }

    /**
     * These touch and layout overrides pass straight to the parent and add no behaviour.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
