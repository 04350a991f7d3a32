package spanstyle;

/** Settings of an app.span.LabelSpan: the label's text. */
public class LabelStyle {
    public String text;
}
