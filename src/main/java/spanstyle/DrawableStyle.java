package spanstyle;

import android.graphics.drawable.Drawable;

/** Settings of an app.span.DrawableSpan: its image, with bounds set, and the alignment (1 top, 2 centre, 3 bottom). */
public class DrawableStyle {
    public Drawable drawable;
    public int alignment = 3;
}
