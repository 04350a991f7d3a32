/*
 * Logs a failed sync step for DataSyncManager under its tag, together with the request and the
 * throwable: mode 0 covers fetching the op list and leaves the request alone, while any other mode
 * covers handling the sync response and also clears the request's syncing flag.
 */
package app.account2;

import app.account.BaseManager;
import app.util2.Logger;
import io.reactivex.functions.Consumer;
import sync.SyncRequest;

public final class SyncErrorConsumer implements Consumer {
    public final int mode;

    public final DataSyncManager owner;
    public final SyncRequest task;
    public SyncErrorConsumer(DataSyncManager owner, SyncRequest task, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void accept(Object result) {
        SyncRequest task;
        Throwable th;
        int i = this.mode;
        BaseManager baseManager = this.owner;
        switch (i) {
            case 0:
                SyncRequest task2 = this.task;
                Throwable th2 = (Throwable) result;
                Logger.logWarn(baseManager.tag, "get sync opList error", task2, th2);
                return;
            default:
            task = this.task;
            th = (Throwable) result;
            task.syncing = false;
            Logger.logWarn(baseManager.tag, "handle sync response fail", task, th);
                return;
        }


    }
}
