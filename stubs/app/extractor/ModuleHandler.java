// Stand-in for Play Core's extractor module handler (app.extractor.ModuleHandler in this code): the parts it works with.
package app.extractor;

public final class ModuleHandler {
    public final SessionSource session;
    public final common.Lazy listener;
    public final SessionStore store;
    public final common.Lazy executor;
    public final ExtractionConfig config;

    public ModuleHandler(SessionSource session, common.Lazy listener, SessionStore store, common.Lazy executor, ExtractionConfig config) {
        this.session = session;
        this.listener = listener;
        this.store = store;
        this.executor = executor;
        this.config = config;
    }
}
