// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// ButtonConfig: the rationale dialog's button (its text, or OK).
package app.config;

public class ButtonConfig {
    public final String text;

    public ButtonConfig(Builder builder) {
        text = builder.text;
    }

    public static class Builder {
        public String text;
    }
}
