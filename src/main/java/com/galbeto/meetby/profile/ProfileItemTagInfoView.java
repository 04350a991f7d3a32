/*
 * Inflates a titled tag row, binds its title, tag container and edit button, and styles the tags
 * as display-only text in the theme colour on a transparent background.
 */
package com.galbeto.meetby.profile;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.galbeto.meetby.common.widget.KKTagContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import app.util2.ResourceUtils;

public class ProfileItemTagInfoView extends QMUILinearLayout {
    public ProfileItemTagInfoView(Context context) {
        this(context, null);
    }

    public ProfileItemTagInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @BindView(R.id.tv_title)
    public BaseTextView tvTitle;
    @BindView(R.id.tag_container)
    public KKTagContainerView tgContainer;
    @BindView(R.id.ic_edit)
    public FloatingActionButton btnEdit;

    public ProfileItemTagInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_profile_tag_info_item, this);
        ButterKnife.bind(this, this);

        tgContainer.setBackgroundColor(Color.TRANSPARENT);
        tgContainer.setTagTextColor(Color.WHITE);
        tgContainer.setTagBackgroundColor(Color.TRANSPARENT);
        // This replaces the white text colour set two lines up, so the tags show in the theme
        // colour.
        tgContainer.setTagTextColor(ResourceUtils.getColor2(R.color.app_color_theme));
        tgContainer.setBorderColor(Color.TRANSPARENT);
        // Dragging and the cross option are both turned off for the tags in this row.
        tgContainer.setDragEnable(false);
        tgContainer.setEnableCross(false);

        // The edit button starts hidden, and nothing in this class makes it visible again.
        btnEdit.setVisibility(GONE);
    }
}
