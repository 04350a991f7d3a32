/*
 * Clickable span that colors its text and drops the underline. On click it records where it starts
 * in the TextView's text, then notifies a LinkClickListener. dispatchSelected forwards selection
 * changes to a list of SelectableSpan callbacks.
 */
package app.span;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import spancallback.SelectableSpan;
import app.text.LinkClickListener;
import spanstyle.LinkStyle;

/**
 * 超链接风格span.
 */
public final class LinkSpan extends ClickableSpan
{
    public LinkClickListener clickListener;

    /** 响应事件列表 */
    public List<SelectableSpan> callbacks;

    /** 超链接风格span. */
    public LinkSpan(LinkStyle builder)
    {
        this.color = builder.textColor;
        this.backgroundColor = builder.backgroundColor;
        this.clickListener = builder.clickListener;
        this.callbacks = null;
    }

    /** 点击时span在文本中的起始位置 */
    public int spanStart;

    /** 文字颜色 */
    public int color;

    /** 文字背景色 */
    public int backgroundColor;

    public void dispatchSelected(boolean selected)
    {
        // A null or empty callback list makes this a no-op.
        if (this.callbacks == null || this.callbacks.isEmpty())
        {
            return;
        }
        for (SelectableSpan p : this.callbacks)
        {
            p.onSelectedChanged(selected);
        }
    }

    @Override
    public void onClick(View widget)
    {
        if (this.clickListener != null)
        {
            // Expects the clicked widget to be a TextView whose text is Spanned. spanStart is
            // updated before onLinkClick, so it holds this click's position during the callback.
            Spanned s = (Spanned) ((TextView) widget).getText();
            this.spanStart = s.getSpanStart(this);
            int tempSpanEnd = s.getSpanEnd(this);
            s.subSequence(this.spanStart, tempSpanEnd).toString();
            this.clickListener.onLinkClick();
        }
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void updateDrawState(TextPaint drawState)
    {
        super.updateDrawState(drawState);
        int tempColor = this.color;
        // A value of 0 means keep the inherited color, so a fully transparent 0 can't be applied
        // here. The same rule holds for the background below.
        if (tempColor != 0)
        {
            drawState.setColor(tempColor);
        }

        tempColor = this.backgroundColor;
        if (tempColor != 0)
        {
            drawState.bgColor = tempColor;
        }
        drawState.setUnderlineText(false);
    }
}
