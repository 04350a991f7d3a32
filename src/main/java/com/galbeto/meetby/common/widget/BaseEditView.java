/*
 * AppCompatEditText whose shorter constructors chain to the three-argument one with editTextStyle
 * as the default style, so views built in code and from XML are styled alike.
 */
package com.galbeto.meetby.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.galbeto.meetby.R;

public class BaseEditView extends AppCompatEditText {
    public BaseEditView(Context context) {
        this(context, null);
    }

    public BaseEditView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public BaseEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
