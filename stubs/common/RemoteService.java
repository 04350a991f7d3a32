// Stand-in for Play Core's asset-pack service interface (common.RemoteService in this code): the
// calls made to the Play Store's asset-pack service.
package common;

import android.os.Bundle;
import android.os.RemoteException;

import app.extractor.ServiceCallback;

public interface RemoteService {
    void notifyChunkTransferred(String packageName, Bundle session, Bundle options, ServiceCallback<?> callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle session, Bundle options, ServiceCallback<?> callback) throws RemoteException;

    void notifySessionFailed(String packageName, Bundle session, Bundle options, ServiceCallback<?> callback) throws RemoteException;
}
