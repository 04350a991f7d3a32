// Stand-in for Play services' GoogleApiClient (app.apiclient.BaseApiClient in this code).
package app.apiclient;

public abstract class BaseApiClient {
}
