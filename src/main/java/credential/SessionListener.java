package credential;

/**
 * What RequestSender tells the core account module about the session: the server asked for a
 * credential refresh (head code 4), or the session is no longer valid (head code 401 or 5).
 */
public interface SessionListener {
    void refreshCredentials();

    void onLoginReady();
}
