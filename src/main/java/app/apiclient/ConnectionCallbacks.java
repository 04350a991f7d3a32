/*
 * Callbacks told when a connection is made or suspended, with a code.
 */
package app.apiclient;

public interface ConnectionCallbacks {
    public abstract void onConnected();
    public abstract void onConnectionSuspended(int code);
}
