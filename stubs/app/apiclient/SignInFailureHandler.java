// Stand-in for Play services' sign-in failure callback (app.apiclient.SignInFailureHandler in this code).
package app.apiclient;

import connection.ConnectionStatus;

public interface SignInFailureHandler {
    void reportSignInFailure(ConnectionStatus result);
}
