/*
 * Draws concentric rings centred in the view behind its children and sizes itself, capped at 500px
 * per side unless given an exact size. Every ring is drawn in onDraw with the shared ringPaint,
 * whose alpha is reset on each pass. Children are measured with the parent's original specs.
 */
package com.galbeto.meetby.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class RandomLayoutContainer extends ViewGroup {
    public Paint ringPaint;
    /**
     * Radius of the first, fully opaque ring, converted from dp once when the view is created.
     */
    public float circleRadius = QMUIDisplayHelper.dpToPx(80);
    /**
     * The smaller of the measured width and height, refreshed on each measure.
     */
    public int minSize;

    public RandomLayoutContainer(Context context) {
        this(context, null);
    }

    public RandomLayoutContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RandomLayoutContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        ringPaint = new Paint();
        ringPaint.setColor(Color.parseColor("#f5f3ff"));
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(QMUIDisplayHelper.dpToPx(1));
        ringPaint.setStyle(Paint.Style.STROKE);
        // A ViewGroup skips onDraw unless told otherwise, and the rings are drawn there.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        // The alpha is reset because the loop below leaves ringPaint faded from the previous
        // frame.
        ringPaint.setAlpha(255);
        canvas.drawCircle(cx, cy, circleRadius, ringPaint);

        float r = circleRadius;

        int alpha = 255 - 45;
        float maxR = Math.max(cx, cy);

        // rings every 150px, each one fainter than the last
        while (r < maxR) {
            // A new ring is added whenever the previous radius is still inside the larger
            // half-side, so the outermost ring can extend past it. For example, on a 500px square
            // with an 80dp radius of 160px, maxR is 250 and one extra ring is drawn at 310 with
            // alpha 210.
            r += 150;

            ringPaint.setAlpha(alpha);
            canvas.drawCircle(cx, cy, r, ringPaint);

            alpha -= 45;
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 500;
        int maxHeight = 500;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {

        } else if (widthMode == MeasureSpec.AT_MOST) {
            // AT_MOST takes the smaller of 500 and the offered size, so 800 gives 500. UNSPECIFIED
            // gets 500, and EXACTLY keeps the spec size.
            widthSize = Math.min(maxWidth, widthSize);
        } else {
            widthSize = maxWidth;
        }

        // 再处理高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (heightMode == MeasureSpec.EXACTLY) {

        } else if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = Math.min(maxHeight, heightSize);
        } else {
            heightSize = maxHeight;
        }

        setMeasuredDimension(widthSize, heightSize);
        minSize = getMeasuredWidth();
        minSize = Math.min(getMeasuredWidth(), getMeasuredHeight());

        // Children get the incoming specs, not the clamped size.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }
}
