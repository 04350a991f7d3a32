/*
 * List row showing an avatar, a title, a detail line and a new-item dot, inflated from
 * layout_user_list_item and bound with ButterKnife in the constructor. bindItem sets every one of
 * these for an item and redraws the bottom divider, so a row that is bound again keeps nothing
 * from its last item.
 */
package com.galbeto.meetby.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galbeto.meetby.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.util2.ResourceUtils;

public class UserListItemView extends QMUIConstraintLayout {

    @BindView(R.id.iv_avatar)
    public QMUIRadiusImageView avatarView;
    @BindView(R.id.tv_title)
    public BaseTextView tvTitle;
    @BindView(R.id.tv_detail)
    public BaseTextView tvDetail;
    @BindView(R.id.iv_dot_new)
    public ImageView ivDotNew;

    public UserListItemView(Context context) {
        this(context, null);
    }

    public UserListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_user_list_item, this);
        ButterKnife.bind(this, this);
    }

    public final void bindItem(String imageUrl, int defIcon, String userName, String userDegree, boolean isNew) {

        // Glide shows defIcon in the rounded avatar view while imageUrl loads.
        Glide.with(this).load(imageUrl).placeholder(defIcon).into(
                avatarView);

        tvTitle.setText(userName);
        tvDetail.setText(userDegree);
        // GONE rather than INVISIBLE, so a hidden dot takes no layout space.
        if (isNew) {
            ivDotNew.setVisibility(VISIBLE);
        } else {
            ivDotNew.setVisibility(GONE);
        }
        // Sizes are converted from dp by screen density: at density 3, 80dp is 240px and the 1dp
        // line is 3px.
        int avatarViewSizeY = QMUIDisplayHelper.dpToPx(80);
        int tlWidth = QMUIDisplayHelper.dpToPx(1);
        int color = ResourceUtils.getColor2(R.color.app_color_list_divider);

        // bottom divider starting after the avatar
        // A right inset of 0 lets the divider reach the right edge; the divider redraws at once.
        updateBottomDivider(avatarViewSizeY, 0, tlWidth, color);
    }
}
