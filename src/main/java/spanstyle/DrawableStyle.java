package spanstyle;

/** Settings of an app.span.DrawableSpan; it takes none yet. */
public class DrawableStyle {
}
