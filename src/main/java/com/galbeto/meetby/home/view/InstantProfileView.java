/*
 * Inflates its layout into itself, binds a name text, a signature text, an avatar image and two
 * buttons to public fields, and gives itself full-width, content-height layout params.
 */
package com.galbeto.meetby.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class InstantProfileView extends QMUIConstraintLayout {
    @BindView(R.id.tv_name)
    public BaseTextView tvName;
    @BindView(R.id.tv_signature)
    public BaseTextView tvSignature;
    @BindView(R.id.iv_avatar)
    public QMUIRadiusImageView avatar;
    @BindView(R.id.btn_request)
    public QMUIRoundButton btnRequest;
    @BindView(R.id.btn_chat)
    public QMUIRoundButton btnChat;

    public InstantProfileView(Context context) {
        this(context, null);
    }

    public InstantProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstantProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated views as children of this layout, which
        // must happen before ButterKnife.bind looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.layout_instant_chat_pop_view, this);
        ButterKnife.bind(this, this);

        // An addView(view) call without params uses these existing params instead of the parent's
        // defaults.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
