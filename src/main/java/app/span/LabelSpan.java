/*
 * Replacement span that paints a text label on a filled rectangle. getSize measures once and
 * caches the width, the height and the bottom offsets of title and text. draw works only from
 * those cached values, so getSize has to run before draw gives the right geometry. A width or
 * height already above zero is kept instead of measured.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

import spancallback.SelectableSpan;
import spanstyle.LabelStyle;

/**
 * 标签风格span.
 */
public final class LabelSpan extends ReplacementSpan implements SelectableSpan
{
    public LabelStyle config;

    /** 文本 */
    public String text;

    /** 标题 */
    public String title;

    /** 文本宽度 */
    public float textWidth = 0.0F;

    /** 标题高度 */
    public int titleHeight = 0;
    public int titleBottom = 0;
    public int textBottom = 0;

    /** 绘制区域总宽度. */
    public float width;

    /** 绘制区域总高度. */
    public float height;

    /** 文本是否在绘制区域内居中 */
    public boolean centered = true;

    /** 是否还需要测量 */
    public boolean needsMeasure = true;

    /**
     * 标签风格span.
     */
    public LabelSpan(String title, LabelStyle builder)
    {
        super();
        this.config = builder;
        this.text = builder.text;
        this.title = title;
    }

    @Override
    public void draw(
            Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, Paint paint)
    {
        // 计算下绘制的内容
        float startX = x;
        // The rectangle's bottom, startY + height, lands on y + titleBottom, the title's lowest
        // point. With y 100, height 14 and titleBottom 5 it spans 91 to 105.
        float startY = y - (this.height - this.titleBottom);
        // Shifts the baseline so the text's lowest point meets the title's. With titleBottom 5 and
        // textBottom 3 the text is drawn at 102 and ends at 105.
        int textY = y - (0 - (this.titleBottom - this.textBottom));

        // 绘制标签区域
        paint.setColor(this.config.backgroundColor);
        canvas.drawRect(startX, startY, startX + this.width, startY + this.height, paint);

        // 设置文字颜色
        paint.setColor(this.config.textColor);
        // 绘制标签的内容
        int textX = (this.centered ? Math.round((this.width / 2.0F) - (this.textWidth / 2.0F)) : 0);
        // textX offsets the text only when width exceeds textWidth. Width 60 and textWidth 40 give
        // 10; after self-measurement both are equal and the offset is 0.
        canvas.drawText(this.text, x + textX, textY, paint);
    }

    @Override
    public int getSize(
            Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        // 只测量一次，之后使用缓存的结果.
        if (this.needsMeasure)
        {
            // Cleared first, so measuring happens at most once per span. fm is never adjusted,
            // which leaves line height to the surrounding text.
            this.needsMeasure = false;

            if (this.height <= 0.0F)
            {
                // 高度 = 文字高度 + 上下内边距，不超过标题高度
                int paddingTop = 0;
                int paddingBottom = 0;
                Rect rect = new Rect();
                paint.getTextBounds(this.title, 0, this.title.length(), rect);
                this.titleHeight = rect.height();
                this.titleBottom = rect.bottom;
                paint.getTextBounds(this.text, 0, this.text.length(), rect);
                this.textBottom = rect.bottom;
                this.height = rect.height() + paddingTop + paddingBottom;
                // Caps the label at the title's height, e.g. text bounds of 18 and a title of 16
                // give 16.
                if (this.height > this.titleHeight)
                {
                    this.height = this.titleHeight;
                }
            }
            if (this.width <= 0.0F)
            {
                int paddingLeft = 0;
                int paddingRight = 0;
                // 宽度 = 文字宽度 + 左右内边距
                this.textWidth = paint.measureText(this.text, 0, this.text.length());
                this.width = paddingLeft + this.textWidth + paddingRight;
            }
        }

        return Math.round(this.width);
    }

    @Override
    public void onSelectedChanged(boolean selected)
    {
    }
}
