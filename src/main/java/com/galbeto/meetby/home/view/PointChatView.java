/*
 * Inflates its layout into itself and binds a name text and an avatar image to public fields.
 * Unlike InstantProfileView it sets no layout params of its own.
 */
package com.galbeto.meetby.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class PointChatView extends QMUIConstraintLayout {
    @BindView(R.id.tv_name)
    public BaseTextView tvName;
    @BindView(R.id.iv_avatar)
    public QMUIRadiusImageView avatar;
    public PointChatView(Context context) {
        this(context, null);
    }

    public PointChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come first, because ButterKnife.bind looks the ids up among the children
        // this call attaches.
        LayoutInflater.from(context).inflate(R.layout.layout_chat_item_view, this);
        ButterKnife.bind(this, this);
    }
}
