// Stand-in for RangeSeekBar (com.jaygoo.widget, not served): a track with two draggable thumbs
// choosing a value range between min and max, labelled with whole numbers.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private float min = 0, max = 100, left = 0, right = 100;
    private OnRangeChangedListener listener;
    private Boolean draggingLeft;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // The attributes go only to View, so the range stays 0 to 100 with both thumbs at the ends
        // until setRange and setProgress are called; the library's RangeSeekBar reads its range
        // and styling from its rsb_ XML attributes.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setProgress(left, right);
    }

    public void setProgress(float leftValue, float rightValue) {
        left = clamp(Math.min(leftValue, rightValue));
        right = clamp(Math.max(leftValue, rightValue));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    public float getMinProgress() {
        return min;
    }

    public float getMaxProgress() {
        return max;
    }

    public SeekBarState[] getRangeSeekBarState() {
        return new SeekBarState[]{state(left), state(right)};
    }

    private SeekBarState state(float value) {
        SeekBarState s = new SeekBarState();
        s.value = value;
        s.indicatorText = String.valueOf((int) value);
        s.isMin = value <= min;
        s.isMax = value >= max;
        return s;
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float pad() {
        return 16 * density;
    }

    private float xOf(float value) {
        float w = getWidth() - 2 * pad();
        return pad() + (max > min ? (value - min) / (max - min) : 0) * w;
    }

    private float valueAt(float x) {
        float w = Math.max(1, getWidth() - 2 * pad());
        return clamp(min + (x - pad()) / w * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (48 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.65f;
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(pad(), y, getWidth() - pad(), y, paint);
        paint.setColor(Color.rgb(0xFF, 0x4F, 0x7B));
        canvas.drawLine(xOf(left), y, xOf(right), y, paint);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (SeekBarState s : getRangeSeekBarState()) {
            float x = xOf(s.value);
            canvas.drawCircle(x, y, 8 * density, paint);
            canvas.drawText(s.indicatorText, x, y - 14 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - left) <= Math.abs(value - right);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft == null) return false;
                if (draggingLeft) left = Math.min(value, right); else right = Math.max(value, left);
                invalidate();
                if (listener != null) listener.onRangeChanged(this, left, right, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null && listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                draggingLeft = null;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
