// Stand-in for TagContainerLayout (co.lujun.androidtagview, not served): a wrapping row of
// rounded, bordered text tags. Dragging and the cross button are not reproduced.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private final List<String> tags = new ArrayList<>();
    private TagView.OnTagClickListener tagClickListener;
    private boolean tagClickable = true;
    private int textColor = Color.DKGRAY, backgroundColor = Color.WHITE, borderColor = Color.LTGRAY;
    private final int gap;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Tag colors and spacing come only from the setters and this fixed 6dp gap; the attrs from
        // layout XML are passed to the superclass but never read for tag styling, unlike the
        // library, which reads its tag attributes from XML.
        gap = dp(6);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setTags(List<String> list) {
        tags.clear();
        if (list != null) tags.addAll(list);
        rebuild();
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setIsTagViewClickable(boolean clickable) {
        tagClickable = clickable;
        rebuild();
    }

    public void setTagTextColor(int color) {
        textColor = color;
        rebuild();
    }

    public void setTagBackgroundColor(int color) {
        backgroundColor = color;
        rebuild();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        rebuild();
    }

    public void setDragEnable(boolean enable) {
    }

    public void setEnableCross(boolean enable) {
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final String text = tags.get(i);
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setTextColor(textColor);
            tv.setPadding(dp(10), dp(4), dp(10), dp(4));
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(14));
            bg.setColor(backgroundColor);
            bg.setStroke(dp(1), borderColor);
            tv.setBackground(bg);
            tv.setClickable(tagClickable);
            if (tagClickable) {
                // Only plain clicks are wired. Long clicks never reach onTagLongClick, unlike the
                // library's tags, which report them.
                tv.setOnClickListener(v -> {
                    if (tagClickListener != null) tagClickListener.onTagClick(position, text);
                });
            }
            addView(tv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0, widest = 0;
        int limit = maxWidth - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > limit) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        int limit = r - l - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > limit) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
