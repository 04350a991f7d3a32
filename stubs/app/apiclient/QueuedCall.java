// Stand-in for Play services' queued API call (app.apiclient.QueuedCall in this code): its method id.
package app.apiclient;

public abstract class QueuedCall {
    public final int id;

    public QueuedCall(int id) {
        this.id = id;
    }
}
