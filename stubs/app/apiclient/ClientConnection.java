// Stand-in for Play services' per-API connection (app.apiclient.ClientConnection in this code): its
// manager and client, and what a failed connection does.
package app.apiclient;

import com.google.android.gms.common.api.a_2;

import connection.ConnectionStatus;

public class ClientConnection<O extends a_2.c_2> {
    public final ApiManager manager;
    public final a_2.e_2 client;
    public ConnectionStatus lastFailure;

    public ClientConnection(ApiManager manager, a_2.e_2 client) {
        this.manager = manager;
        this.client = client;
    }

    public void handleConnectionFailure(ConnectionStatus result, Exception cause) {
        lastFailure = result;
    }
}
