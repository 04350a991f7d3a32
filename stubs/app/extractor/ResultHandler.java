// Stand-in for Play Core's extractor result handler (app.extractor.ResultHandler in this code): the parts it works with.
package app.extractor;

public final class ResultHandler {
    public final SessionSource session;
    public final ExtractionConfig config;
    public final common.Lazy listener;
    public final common.Lazy instance;

    public ResultHandler(SessionSource session, ExtractionConfig config, common.Lazy listener, common.Lazy instance) {
        this.session = session;
        this.config = config;
        this.listener = listener;
        this.instance = instance;
    }
}
