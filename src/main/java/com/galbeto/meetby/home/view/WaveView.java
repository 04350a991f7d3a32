package com.galbeto.meetby.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galbeto.meetby.R;

import androidx.core.content.ContextCompat;

/**
 * Concentric circles in the theme colour that grow out of the centre and fade while running. Set
 * running and call animRunnable.run() to start; clear running to stop after the current frame.
 */
public class WaveView extends View {
    private static final int WAVES = 3;
    private static final long FRAME_MS = 40;
    private static final float STEP = 0.02f;

    public boolean running;
    /** Advances the waves one frame and reposts itself while running. */
    public Runnable animRunnable = new Runnable() {
        @Override
        public void run() {
            phase = (phase + STEP) % 1f;
            invalidate();
            if (running) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.app_color_theme));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(animRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < WAVES; i++) {
            float t = (phase + i / (float) WAVES) % 1f;
            paint.setAlpha((int) (120 * (1 - t)));
            canvas.drawCircle(cx, cy, maxRadius * t, paint);
        }
    }
}
