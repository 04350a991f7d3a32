// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// Configuration: the rationale texts and the permission controller of a LocationController.
package app.config;

import core.ContextController;

public class Configuration {
    public final TextConfig title;
    public final ButtonConfig button;
    public final MessageConfig message;
    public final ControllerConfig controllerConfig = new ControllerConfig();

    public Configuration(Builder builder) {
        title = builder.title;
        button = builder.button;
        message = builder.message;
        controllerConfig.controller.configuration = this;
    }

    public static class Builder {
        public TextConfig title;
        public ButtonConfig button;
        public MessageConfig message;
    }

    public static class ControllerConfig {
        public final ContextController controller = new ContextController(
                new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
    }
}
