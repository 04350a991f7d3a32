// Stand-in for Play Core's extractor settings (app.extractor.ExtractionConfig in this code): the
// local testing directory, if any.
package app.extractor;

public final class ExtractionConfig {
    public final String localTestingDir;

    public ExtractionConfig(String localTestingDir) {
        this.localTestingDir = localTestingDir;
    }
}
