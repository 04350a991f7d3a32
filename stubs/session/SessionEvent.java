// Stand-in for Firebase sessions' SessionEvent (session.SessionEvent in this code).
package session;

public final class SessionEvent {
    public final String sessionId;

    public SessionEvent(String sessionId) {
        this.sessionId = sessionId;
    }
}
