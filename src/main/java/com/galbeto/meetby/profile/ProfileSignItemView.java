/*
 * Row that inflates a title and signature text pair into itself and binds both fields by id. It
 * adds no behaviour of its own, so callers set the text directly.
 */
package com.galbeto.meetby.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class ProfileSignItemView extends QMUILinearLayout {
    public ProfileSignItemView(Context context) {
        this(context, null);
    }

    public ProfileSignItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileSignItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_profile_sign_item_layout, this);
        // The fields are filled by this bind, even though their declarations appear later in the
        // class.
        ButterKnife.bind(this, this);
    }

    @BindView(R.id.tv_title)

    public BaseTextView tvTitle;

    @BindView(R.id.tv_signature)

    public BaseTextView tvSign;

}
