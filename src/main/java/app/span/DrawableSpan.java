/*
 * Image span that aligns its drawable with a reference string rather than with the line. A
 * drawable taller than that string's bounds falls back to ImageSpan's baseline drawing. Otherwise
 * the canvas is shifted according to the chosen alignment before drawing. The drawable is held
 * weakly and fetched again through getDrawable once it has been collected.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

import spancallback.SelectableSpan;
import spanstyle.DrawableStyle;

/**
 图片span：图片高度大于文字高度时按ImageSpan默认方式绘制，否则按alignment与文字对齐绘制。
 alignment: 1 顶部对齐，2 居中对齐，3 底部对齐（默认）
 */
public final class DrawableSpan extends ImageSpan implements SelectableSpan
{
    public WeakReference<Drawable> drawableRef;
    public String text;
    public int textHeight;
    public int textBottom;
    public Rect textBounds = new Rect();
    public int alignment = 3;

    public DrawableSpan(String text, DrawableStyle builder)
    {
        // The value 1 is ImageSpan.ALIGN_BASELINE, which governs the fallback path for tall
        // drawables.
        super(builder.drawable, 1);
        this.text = text;
        this.alignment = builder.alignment;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        Drawable mDrawable = null;
        if (null != this.drawableRef)
        {
            mDrawable = this.drawableRef.get();
        }
        if (mDrawable == null)
        {
            mDrawable = this.getDrawable();
            this.drawableRef = new WeakReference<>(mDrawable);
        }
        int drawableHeight = mDrawable.getIntrinsicHeight();
        int drawableWidth = mDrawable.getIntrinsicWidth();
        paint.getTextBounds(this.text, 0, this.text.length(), this.textBounds);
        if (drawableHeight > textBounds.height())
        {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        canvas.save();
        // Measured only while textHeight is not positive, so the first custom draw fixes both
        // values. A later change of paint size doesn't update them.
        if (this.textHeight <= 0)
        {
            Rect rect = new Rect();
            paint.getTextBounds(this.text, 0, this.text.length(), rect);
            this.textHeight = rect.height();//文字区域高度
            this.textBottom = rect.bottom;//文字区域离底部的距离
        }
        float drawY = y;
        // Example with baseline y 100, textHeight 16, textBottom 4 and a 20-pixel drawable. Top
        // alignment translates to 88, the text's top edge. Bottom alignment translates to 84, so
        // the drawable ends at 104, the text's lowest point. Center alignment translates to 86,
        // putting both middles at 96. Any other value leaves the canvas untranslated.
        switch (this.alignment)
        {
            case 1:
                drawY -= (this.textHeight - this.textBottom);
                canvas.translate(x, drawY);
                break;
            case 3:
                drawY -= (drawableHeight - this.textBottom);
                canvas.translate(x, drawY);
                break;
            case 2:
                int textMiddle = this.textHeight / 2;
                int drawableMiddle = drawableHeight / 2;
                drawY -= (drawableMiddle + textMiddle - this.textBottom);
                canvas.translate(x, drawY);
                break;
        }
        mDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onSelectedChanged(boolean selected)
    {
    }
}
