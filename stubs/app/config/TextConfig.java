// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// TextConfig: a text of the permission rationale dialog.
package app.config;

public class TextConfig {
    public final String text;
    public final StyleProvider style;

    public TextConfig(Builder builder) {
        text = builder.text;
        style = builder.style;
    }

    public static class Builder {
        public String text;
        public StyleProvider style;

        public TextConfig build() {
            return text == null && style == null ? null : new TextConfig(this);
        }
    }
}
