package spanstyle;

/** Settings of an app.span.LabelSpan: the label's text and its background and text colours. */
public class LabelStyle {
    public String text;
    public int backgroundColor;
    public int textColor;
}
