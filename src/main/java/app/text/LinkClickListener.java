package app.text;

/** Told when a link in a text is tapped. */
public interface LinkClickListener {
    void onLinkClick();
}
