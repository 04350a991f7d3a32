// Stand-in for Play Core's session cleanup task (app.extractor.StoreTask in this code): drops a
// failed session from the store.
package app.extractor;

public final class StoreTask implements Runnable {
    public final SessionStore store;
    public final int sessionId;

    public StoreTask(SessionStore store, int sessionId) {
        this.store = store;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        store.sessions.remove(sessionId);
    }
}
