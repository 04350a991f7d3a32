// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch, not served): SwipeBackLayout, only as
// far as QMUIActivity's drag-direction hook names it. Swipe-back itself is not reproduced.
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public SwipeBackLayout(Context context) {
        super(context);
    }

    /** How a dragged view moves (QMUI's ViewMoveAction). */
    public interface d_2 {
    }
}
