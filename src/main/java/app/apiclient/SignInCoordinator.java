/*
 * Bridges sign-in connection results for one API key back to the manager's ClientConnection.
 * onConnectionResult posts a ConnectionResultTask to the manager's handler, which reads
 * signInSignal, scopes and connecting from this object. reportSignInFailure tells the client why
 * and passes the failure to the connection, doing nothing if the key is no longer registered.
 */
package app.apiclient;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.a_2;

import connection.ConnectionStatus;

import support.AccountAccessor;
import support.BaseClient;
import support.Checks;

import java.util.Set;

public final class SignInCoordinator implements BaseClient.ConnectionResultListener, SignInFailureHandler {
    public final ApiKey<?> apiKey;

    public final ApiManager manager;

    public final a_2.e_2 client;

    public AccountAccessor signInSignal = null;

    public Set<Scope> scopes = null;

    /**
     * Set to true by ConnectionResultTask when a result succeeds.
     */
    public boolean connecting = false;

    public SignInCoordinator(ApiManager googleApiManager, a_2.e_2 apiClient, ApiKey<?> key) {
        manager = googleApiManager;
        client = apiClient;
        apiKey = key;
    }

    @Override
    public final void onConnectionResult(ConnectionStatus result) {
        manager.handler.post(new ConnectionResultTask(this, result));
    }

    @SuppressWarnings("unchecked")
    public final void reportSignInFailure(ConnectionStatus result) {
        ClientConnection apiManager = (ClientConnection) manager.connections.get(apiKey);
        if (apiManager != null) {
            Checks.checkHandler(apiManager.manager.handler);
            a_2.e_2 connectionClient = apiManager.client;
            String className = connectionClient.getClass().getName();
            String valueOf = String.valueOf(result);
            // The extra capacity of 25 covers the fixed text: 19 characters of "onSignInFailed for
            // " plus 6 of " with ".
            connectionClient.d(new StringBuilder(25 + className.length() + valueOf.length())
              .append("onSignInFailed for ")
              .append(className)
              .append(" with ")
              .append(valueOf)
              .toString());
            apiManager.handleConnectionFailure(result, null);
        }
    }
}
