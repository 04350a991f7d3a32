// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// MessageConfig: the rationale dialog's message.
package app.config;

public class MessageConfig {
    public final String message;
    public final TextProvider textProvider;

    public MessageConfig(Builder builder) {
        message = builder.message;
        textProvider = builder.textProvider;
    }

    public static class Builder {
        public String message;
        public TextProvider textProvider;
    }
}
