// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch, not served): QMUIActivity, the base
// activity. Swipe-back is not reproduced: getDragDirection is the hook subclasses may override.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public abstract class QMUIActivity extends AppCompatActivity {
    /** Direction a swipe-back drag may take; 0 = none (swipe-back is not reproduced). */
    public int y(SwipeBackLayout layout, SwipeBackLayout.d_2 action, float downX, float downY, float dx) {
        return 0;
    }
}
