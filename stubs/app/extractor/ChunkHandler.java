// Stand-in for Play Core's extractor chunk handler (app.extractor.ChunkHandler in this code): the parts it works with.
package app.extractor;

public final class ChunkHandler {
    public final SessionSource session;

    public ChunkHandler(SessionSource session) {
        this.session = session;
    }
}
