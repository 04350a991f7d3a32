/*
 * Applies a sign-in connection result to the coordinator's registered ClientConnection, either
 * requesting the service from the client or routing the failure to that connection.
 */
package app.apiclient;

import android.util.Log;

import connection.ConnectionStatus;
import support.AccountAccessor;

// Handles a connection result on the manager's handler.
public final class ConnectionResultTask implements Runnable {

    public final SignInCoordinator manager;

    public final ConnectionStatus result;

    public ConnectionResultTask(SignInCoordinator owner, ConnectionStatus connectionResult) {
        manager = owner;
        result = connectionResult;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        // The connection is looked up by the coordinator's API key in the manager's connections
        // map when the task runs, not when it was posted.
        ClientConnection checkApi = (ClientConnection) manager.manager.connections.get(manager.apiKey);
        if (checkApi == null) {
            // The API connection is no longer registered.
            return;
        }
        // Status code 0 is success; any other status goes straight to handleConnectionFailure.
        if (result.statusCode == 0) {
            manager.connecting = true;
            if (manager.client.m()) {
                if (manager.connecting) {
                    AccountAccessor accessor = manager.signInSignal;
                    if (accessor != null) {
                        manager.client.g(accessor, manager.scopes);
                    }
                }
            } else {
                // A SecurityException from the broker is turned into a failure with status 10
                // after the client is told why.
                try {
                    manager.client.g(null, manager.client.b());
                } catch (SecurityException e) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                    manager.client.d("Failed to get service from broker.");
                    checkApi.handleConnectionFailure(new ConnectionStatus(10), null);
                }
            }
        } else {
            checkApi.handleConnectionFailure(result, null);
        }
    }
}
