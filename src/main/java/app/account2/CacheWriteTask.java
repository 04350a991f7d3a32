/*
 * Wraps a single write of a sync payload as an Observable source. On subscribe it passes the
 * stored data, timestamp and type, in that order, to applySyncPayload and emits the Boolean result
 * once.
 */
package app.account2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import sync.SyncHandler;

public final class CacheWriteTask implements ObservableOnSubscribe<Boolean> {
    public final SyncHandler dataStore;
    public final byte[] data;
    public final int type;
    public final long timestamp;

    public CacheWriteTask(SyncHandler dataStore, byte[] data, int type, long timestamp) {
        this.dataStore = dataStore;
        this.data = data;
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> callback) throws Exception {
        callback.onNext(this.dataStore.applySyncPayload(this.data, this.timestamp, this.type));
    }
}
