package spanstyle;

import app.text.LinkClickListener;

/** Settings of an app.span.LinkSpan: text and background colours (0 = unchanged) and its listener. */
public class LinkStyle {
    public int textColor;
    public int backgroundColor;
    public LinkClickListener clickListener;
}
