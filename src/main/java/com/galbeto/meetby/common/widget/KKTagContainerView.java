package com.galbeto.meetby.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import co.lujun.androidtagview.TagContainerLayout;

public class KKTagContainerView extends TagContainerLayout {

    //Use this flag to prevent childview handle event
    //just set this flag from outside
    public boolean touchEnabled = true;

    public KKTagContainerView(Context context)
    {
        this(context, null);
    }
    public KKTagContainerView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    public KKTagContainerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The container decides interception; this view adds no rule of its own.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * This only sets touchEnabled, which dispatchTouchEvent reads on every event.
     */
    public void setChildHanderEvent(boolean val) {
        touchEnabled = val;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {

        // When disabled, returning false drops the event for this view and all tags. Because
        // ACTION_DOWN is refused, the rest of that gesture never arrives here.
        if (!touchEnabled) {
            return false;
        }

        return super.dispatchTouchEvent(ev);
    }
}
