/*
 * Circle indicator for a banner that, when attached to the banner, pins itself to the top edge of
 * a FrameLayout. It uses the configured horizontal gravity and copies the configured margins into
 * new layout params.
 */
package com.galbeto.meetby.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.youth.banner.indicator.CircleIndicator;

public class CircleTopIndicator extends CircleIndicator {

    public CircleTopIndicator(Context context) {
        super(context);
    }

    public CircleTopIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleTopIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getIndicatorView() {
        // Only an attached indicator gets new layout params; a detached one is returned unchanged.
        if (config.isAttachToBanner()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Gravity codes 0, 1 and 2 map to top-start, top-center and top-end; any other code
            // leaves params.gravity unset while the margins are still applied.
            switch (config.getGravity()) {
                case 1:
                    params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    break;
                case 0:
                    params.gravity = Gravity.TOP | Gravity.START;
                    break;
                case 2:
                    params.gravity = Gravity.TOP | Gravity.END;
                    break;
                default:
                    break;
            }
            params.leftMargin = config.getMargins().leftMargin;
            params.rightMargin = config.getMargins().rightMargin;
            params.topMargin = config.getMargins().topMargin;
            params.bottomMargin = config.getMargins().bottomMargin;
            setLayoutParams(params);
        }
        return this;
    }
}
