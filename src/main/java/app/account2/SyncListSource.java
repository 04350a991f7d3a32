/*
 * Emits the op-log batches for one sync request as a single onNext: the SyncHandler reached
 * through the request's handler reference builds them for the stored user id and the request's
 * type.
 */
package app.account2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import sync.SyncBatch;
import sync.SyncHandler;
import sync.SyncRequest;
import app.util.ListUtils;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

public final class SyncListSource implements ObservableOnSubscribe<List<SyncBatch>> {
    public final SyncRequest task;
    public final long userId;

    public SyncListSource(SyncRequest task, long userId) {
        this.task = task;
        this.userId = userId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<SyncBatch>> handler) throws Exception {
        Reference handlerRef = this.task.handler;
        SyncHandler handler2 = handlerRef == null ? null : (SyncHandler) handlerRef.get();
        SyncRequest task = this.task;
        int mode = task.type;
        ArrayList batches2 = handler2.buildOpLogs(userId, mode);
        // An empty list is replaced by one placeholder batch, so for user 42 the emission is a
        // one-item list holding SyncBatch(null, 42).
        if (ListUtils.isEmpty(batches2)) {
            // always emit at least one batch
            ArrayList arrayList = new ArrayList();
            arrayList.add(new SyncBatch(null, userId));
            batches2 = arrayList;
            handler.onNext(batches2);
            return;
        }

        handler.onNext(batches2);
    }
}
