// Stand-in for Play services' BaseGmsClient (support.BaseClient in this code): its connection
// result listener.
package support;

import connection.ConnectionStatus;

public abstract class BaseClient {
    public interface ConnectionResultListener {
        void onConnectionResult(ConnectionStatus result);
    }
}
