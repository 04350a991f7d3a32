// Stand-in for Play Core's extractor part (app.extractor.CleanupHandler in this code); this code only passes it on.
package app.extractor;

public final class CleanupHandler {
}
