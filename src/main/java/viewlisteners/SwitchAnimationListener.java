package viewlisteners;

import android.view.animation.Animation;

import com.galbeto.meetby.common.widget.CommonSwitchView;

/**
 * Ends a CommonSwitchView slide (flag 1 on, 2 off): the finished animation is dropped and a layout
 * pass puts the cursor at its new place.
 */
public final class SwitchAnimationListener implements Animation.AnimationListener {
    public final CommonSwitchView view;
    public final int flag;

    public SwitchAnimationListener(CommonSwitchView view, int flag) {
        this.view = view;
        this.flag = flag;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.cursorView.clearAnimation();
        view.animation = null;
        view.requestLayout();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
