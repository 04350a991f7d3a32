/*
 * Custom toggle built from a background image and a cursor image in an inflated layout. onLayout
 * places the cursor against the background's left or right edge according to checked, then
 * refreshes both images. setChecked either slides the cursor with a 100 ms TranslateAnimation,
 * handing a direction flag to SwitchAnimationListener, or requests a layout so that onLayout moves
 * the cursor into place. When checked, the background is the off image tinted with tintColor; when
 * unchecked, both images are the plain off images.
 */
package com.galbeto.meetby.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import base.App;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.galbeto.meetby.R;

import app.util2.ResourceUtils;

import viewlisteners.SwitchAnimationListener;


public class CommonSwitchView extends RelativeLayout {
    public ImageView bgView = null;
    public ImageView cursorView = null;
    /**
     * Cached on every layout and used by setChecked to size the slide.
     */
    public int bgLeft;
    public int bgRight;
    public TranslateAnimation animation;
    public int tintColor;

    public boolean checked = false;
    /**
     * Cursor bounds from the last layout; setChecked reads cursorLeft and cursorRight to compute
     * the slide distance.
     */
    public int cursorLeft;
    public int cursorTop;
    public int cursorRight;
    public int cursorBottom;

    public CommonSwitchView(Context context) {
        this(context, null);
    }

    public CommonSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_view_common_switch, this, true);

        bgView = findViewById(R.id.switch_container);
        cursorView = findViewById(R.id.switch_cursor);
        // The theme color is the default; setTintColor replaces it, but the change shows only at
        // the next refreshCursor, which runs in onLayout.
        tintColor = ResourceUtils.getColor2(R.color.app_color_theme);

        // reset status
        bgView.setBackgroundResource(R.mipmap.switch_bg_off);
        cursorView.setBackgroundResource(R.mipmap.switch_cursor_off);
        checked = false;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        bgLeft = bgView.getLeft();
        bgRight = bgView.getRight();

        // Example: a background spanning 0..100 and a cursor 40 px wide place the cursor at
        // 60..100 when checked and at 0..40 when not.
        if (checked) {
            cursorLeft = bgRight - cursorView.getWidth();
            cursorRight = bgRight;
        } else {
            cursorLeft = bgLeft;
            cursorRight = bgLeft + cursorView.getWidth();
        }

        refreshCursor();

        // The vertical bounds keep what the parent layout gave; only the horizontal position is
        // overridden by the layout call below.
        cursorTop = cursorView.getTop();
        cursorBottom = cursorView.getBottom();
        cursorView.layout(cursorLeft, cursorTop, cursorRight, cursorBottom);
    }

    public final void refreshCursor() {
        if (checked) {
            Drawable bgOffDrawable = App.resources.getDrawable(R.mipmap.switch_bg_off);
            cursorView.setBackgroundResource(R.mipmap.switch_cursor_off);
            // The mutated wrapper keeps the tint off the shared switch_bg_off drawable, so other
            // users of that image stay untinted.
            Drawable tintedDrawable = DrawableCompat.wrap(bgOffDrawable).mutate();
            tintedDrawable.setTint(tintColor);
            bgView.setBackground(tintedDrawable);
        } else {
            cursorView.setBackgroundResource(R.mipmap.switch_cursor_off);
            bgView.setBackgroundResource(R.mipmap.switch_bg_off);
        }
    }

    public void setChecked(boolean status, boolean animate) {
        // Setting the current state returns early, so no animation or layout is started.
        if (status == checked) {
            return;
        }

        checked = status;

        if (animate) {
            // 1 slides the cursor on, 2 slides it off
            int flag = checked ? 1 : 2;

            // A running slide is cancelled before the new one is built, so only the latest slide
            // drives the cursor.
            if (animation != null) {
                animation.cancel();
            }
            animation = null;

            if (flag == 1) {
                // Sliding on moves right by the gap to the background's right edge; with a
                // background at 0..100 and the cursor at 0..40, the offset is 60.
                int right = 0 + bgRight - cursorRight;
                animation = new TranslateAnimation(0, right, 0, 0);
            } else {
                // Sliding off moves left by the cursor's offset from the background's left edge
                // plus 1 dp; with the cursor at 60..100 and the background starting at 0, that is
                // 60 px plus 1 dp.
                int left = 0 + cursorLeft - bgLeft + QMUIDisplayHelper.dpToPx(1);
                animation = new TranslateAnimation(0, -left, 0, 0);
            }
            animation.setDuration(100);
            animation.setInterpolator(new LinearInterpolator());
            animation.setFillEnabled(true);
            animation.setAnimationListener(new SwitchAnimationListener(this, flag));

            cursorView.startAnimation(animation);
        } else {
            // Without animation, the next onLayout applies the new checked state.
            requestLayout();
        }
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }
}
