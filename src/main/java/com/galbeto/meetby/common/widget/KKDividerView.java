package com.galbeto.meetby.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galbeto.meetby.R;

/**
 * Dashed divider line drawn through the middle of the view,
 * either horizontally or vertically.
 */
public class KKDividerView extends View {

    public Paint paint;
    //0:Horizontal, 1:Vertical
    public int orientation;
    public KKDividerView(Context context) {
        this(context, null);
    }

    public KKDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray must be recycled once read, so it is released in the finally block even
        // if a read throws.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DividerView, 0, 0);

        int segmentLen;
        int gapLen;
        int thickness;
        int color;
        try {
            // Attributes are read by position in R.styleable.DividerView (0 dash length, 1 gap, 2
            // thickness, 3 color, 4 orientation). The defaults are raw pixels: 5px dashes, 5px
            // gaps, 3px stroke, opaque black.
            segmentLen = a.getDimensionPixelSize(0, 5);
            gapLen = a.getDimensionPixelSize(1, 5);
            thickness = a.getDimensionPixelSize(2, 3);
            color = a.getColor(3, 0xFF000000);
            orientation = a.getInt(4, 0);
        } finally {
            a.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true); // 设置画笔为抗锯齿
        paint.setColor(color); // 设置画笔颜色
        paint.setStyle(Paint.Style.STROKE); // 设置画笔样式为描边，填充样式Style是个枚举类型
        paint.setStrokeWidth(thickness); // 边框宽度
        // The intervals alternate on and off, and a phase of 0 starts with a full dash at the
        // line's origin.
        paint.setPathEffect(new DashPathEffect(new float[] { segmentLen, gapLen }, 0));
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // Only 0 draws horizontally. Any other orientation value falls through to a vertical line.
        if (orientation ==0) {
            float centerY = getHeight() * 0.5f;
            canvas.drawLine(0, centerY, getWidth(), centerY, paint);
        } else {

            float centerX = getWidth() * 0.5f;
            canvas.drawLine(centerX, 0, centerX, getHeight(), paint);
        }
    }

    /**
     * This recolors the dashes, not the view background, and redraws.
     */
    public void setBgColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
