// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// TextProvider: supplies the rationale message.
package app.config;

public class TextProvider {
    public final String text;

    public TextProvider(String text) {
        this.text = text;
    }
}
