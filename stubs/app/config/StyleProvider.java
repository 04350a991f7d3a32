// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// StyleProvider: the style of a rationale text (the default one).
package app.config;

public class StyleProvider {
}
