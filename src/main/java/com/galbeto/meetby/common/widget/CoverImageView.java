/*
 * Framed image view that loads a URL with Glide into a rounded inner image, shows a progress bar
 * while loading and can show an edit icon. The constructor inflates the layout, binds the views
 * and reads border width, border color and corner radius through QMUIRoundButton's styleable
 * attributes. The border and radius setters pass each value to the inner image as well as the
 * container. loadImage records the URL, shows the progress bar and hands Glide an
 * ImageLoadListener that holds this view.
 */
package com.galbeto.meetby.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galbeto.meetby.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.util.ListUtils;

import viewlisteners.ImageLoadListener;

public class CoverImageView extends QMUIRelativeLayout {

    @BindView(R.id.iv_avatar)
    public QMUIRadiusImageView ivAvatar;
    @BindView(R.id.loading_progress)
    public ProgressBar loadingProgress;
    @BindView(R.id.ic_delete)
    public ImageView ivEdit;
    @BindView(R.id.status_container)
    public LinearLayout statusContainer;

    /**
     * Last URL passed to loadImage.
     */
    public String imageUrl;

    public CoverImageView(Context context) {
        this(context, null);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_cover_image_view, this);
        ButterKnife.bind(this, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.qmuiteam.qmui.R.styleable.QMUIRoundButton, defStyle, 0);
        // Absent attributes fall back to 0 px, gray and 0 px, and the typed array is recycled once
        // the three values are read.
        int borderWidth = typedArray.getDimensionPixelSize(2, 0);
        int borderColor = typedArray.getColor(1, Color.GRAY);
        int radius = typedArray.getDimensionPixelSize(4, 0);
        typedArray.recycle();

        ivAvatar.setBorderWidth(borderWidth);
        ivAvatar.setBorderColor(borderColor);
        ivAvatar.setCornerRadius(radius);

        // Progress and status start hidden; loadImage shows the progress bar.
        loadingProgress.setVisibility(View.GONE);
        statusContainer.setVisibility(View.GONE);
    }

    public void setEditClicked(OnClickListener l) {
        ivEdit.setOnClickListener(l);
    }

    public final void loadImage(String url) {
        ListUtils.checkChanged(url, this.imageUrl);

        this.imageUrl = url;
        loadingProgress.setVisibility(View.VISIBLE);

        // centerCrop scales the image to fill ivAvatar and crops the overflow, and
        // Glide.with(this) scopes the request to this view's host.
        RequestBuilder<Drawable> req = (RequestBuilder) Glide.with(this).load(url).centerCrop();
        req.listener(new ImageLoadListener(this));
        // Loading into the same ImageView replaces any earlier Glide request on it.
        req.into(ivAvatar);
    }

    @Override
    public void setBorderColor(int borderColor) {
        // This setter and the ones below it keep the container and the inner image in step, so a
        // border or radius set on the view also shows on the avatar.
        super.setBorderColor(borderColor);

        ivAvatar.setBorderColor(borderColor);
    }

    @Override
    public void setBorderWidth(int borderWidth) {
        super.setBorderWidth(borderWidth);

        ivAvatar.setBorderWidth(borderWidth);
    }

    @Override
    public void setRadius(int radius) {
        super.setRadius(radius);

        ivAvatar.setCornerRadius(radius);
    }

    public void setShowEdit(boolean showEdit) {
        // Hiding uses GONE, so the edit icon gives up its space in the layout.
        if (showEdit) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
    }
}
