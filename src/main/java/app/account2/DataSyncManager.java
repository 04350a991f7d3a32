/*
 * Drives data synchronisation for each type on behalf of the logged-in account and hands out
 * sequence numbers. Handlers registered per type live in syncHandlers, which is also the lock for
 * the sequence counters. doSync reads from SyncListSource on an io thread, starting from the
 * stored client key, and delivers the result on the main thread. startSyncData sends the first
 * queued batch of a type with the stored server sync key. Sequence numbers are reserved in blocks
 * of 200 whose upper bound is saved under "sync_seq", and resetSeq empties every queue and jumps
 * to a fresh block.
 */
package app.account2;

import android.util.SparseArray;

import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolSync;
import com.google.protobuf.ByteString;
import com.tencent.mmkv.MMKV;

import app.account.AccountManager;
import app.account.AccountSource;
import app.account.BaseManager;
import app.util2.Logger;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.schedulers.Schedulers;
import queue.SyncQueue;
import sync.SyncBatch;
import sync.SyncClient;
import sync.SyncRequest;

import java.util.LinkedList;

public final class DataSyncManager extends BaseManager implements SyncClient {
    /**
     * The last sequence number handed out. It changes only inside the syncHandlers lock.
     */
    public long seqCounter;
    /**
     * The upper bound of the current reserved block, and the value saved under "sync_seq".
     */
    public long seqLimit;
    /**
     * Keyed by sync type, with an initial capacity of 3.
     */
    public SparseArray<SyncRequest> syncHandlers = new SparseArray<>(3);

    public DataSyncManager(AccountSource source) {
        super(source);
        resetSeq();
    }

    @Override
    public final void onForeground() {
        // Runs the types in a fixed order; onAccountChanged repeats the same order.
        doSync(5);
        doSync(6);
        doSync(3);
        doSync(4);
        doSync(2);
    }

    @Override
    public final void onAccountLogout() {
        resetDisposables();
        resetSeq();
    }

    @Override
    public final void onAccountChanged() {
        // Through the override below, this also empties every queue and resets the sequence block
        // before the new account syncs.
        resetDisposables();
        doSync(5);
        doSync(6);
        doSync(3);
        doSync(4);
        doSync(2);
    }

    @Override
    public final void resetDisposables() {
        super.resetDisposables();
        resetSeq();
    }

    public final void doSync(int type) {
        boolean z;
        SyncRequest syncRequest;
        // A uid above zero counts as logged in; otherwise the call is only logged.
        if (((AccountManager) this.session).getUid() > 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            Logger.logWarn(this.tag, "doSync ignore for not login, type:", Integer.valueOf(type));

        } else {
            synchronized (this.syncHandlers) {
                syncRequest = this.syncHandlers.get(type);
            }
            if (syncRequest == null) {
                Logger.logDebug(this.tag, "doSync no respond handler, type:", Integer.valueOf(type));

            } else if (syncRequest.syncing) {
                // A type that is already syncing is only marked pending instead of starting a
                // second run.
                syncRequest.pending = true;

            } else {

                String buildSyncKey = buildSyncKey(type, true);
                MMKV appKv = this.getKv();

                // The long stored under the client key, or 0 when absent, is the starting point
                // given to the source.
                Observable requestTask = Observable.create(new SyncListSource(syncRequest, appKv.getLong(buildSyncKey, 0)));
                Scheduler scheduler = Schedulers.io();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // The work runs on the io scheduler, and results arrive on the Android main
                // thread.
                Observable pendingRequest = requestTask.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                TaskAdapter taskAdapter = new TaskAdapter(0, this, syncRequest);
                SyncErrorConsumer syncErrorConsumer = new SyncErrorConsumer(this, syncRequest, 0);
                Disposable callbackPair = pendingRequest.subscribe(taskAdapter, syncErrorConsumer);

                DisposableContainer disposableContainer = this.disposables;
                // Adding the subscription to the manager's container makes it reachable by
                // resetDisposables; with no container it stays untracked.
                if (disposableContainer != null) {

                    disposableContainer.add(callbackPair);
                }
            }
        }
    }

    /**
     * Example: type 5 gives "client_5" when firstKey is true and "server_5" otherwise, and each is
     * then passed through formatKey.
     */
    public final String buildSyncKey(int type, boolean firstKey) {
        StringBuilder sb = new StringBuilder();
        if (firstKey) {
            sb.append("client");
        } else {
            sb.append("server");

        }

        sb.append("_").append(type);

        return formatKey(sb.toString());
    }

    public final long nextSeq() {

        synchronized (this.syncHandlers) {
            // Once the block is used up, the limit moves 200 ahead and is saved before a number
            // from the new block is returned. Example: a counter of 400 and a limit of 400 save a
            // limit of 600 and return 401.
            if (this.seqCounter >= this.seqLimit) {
                this.seqLimit += 200;
                getKv().putLong(formatKey("sync_seq"), this.seqLimit);
            }
            long j = this.seqCounter + 1;
            this.seqCounter = j;
            return j;
        }
    }

    public final long nextSeqBy(int increment) {
        synchronized (this.syncHandlers) {

            if (this.seqCounter >= this.seqLimit) {

                this.seqLimit += 200;

                getKv().putLong(formatKey("sync_seq"), this.seqLimit);
            }
            // Example: a counter of 100, a limit of 200 and an increment of 5 return 105 without
            // saving anything.
            long j = this.seqCounter + increment;
            this.seqCounter = j;
            return j;
        }
    }

    public final void registerHandler(int i, SyncManager syncManager, String str) {
        // Replaces any handler already registered for the same type.
        SyncRequest syncRequest = new SyncRequest(i, syncManager, str);

        synchronized (this.syncHandlers) {

            this.syncHandlers.put(i, syncRequest);
        }
    }

    public final void resetSeq() {
        synchronized (this.syncHandlers) {
            int size = this.syncHandlers.size();
            // Every queue is emptied and both flags are cleared, so the next doSync or
            // startSyncData starts from scratch.
            for (int i = 0; i < size; i++) {
                SyncRequest syncRequest = this.syncHandlers.valueAt(i);
                SyncQueue syncQueue = syncRequest.queue;
                synchronized (syncQueue) {

                    ((LinkedList) syncQueue.items).clear();
                }
                syncRequest.syncing = false;
                syncRequest.pending = false;
            }

            String formatKey = formatKey("sync_seq");
            MMKV appKv = getKv();

            // Skip past the block that may already have been handed out; the next call reserves a new one.
            long j = appKv.getLong(formatKey, 0) + 200;
            // Example: a stored 400 sets the counter and the limit to 600. The next nextSeq then
            // raises the limit to 800 and returns 601.
            this.seqCounter = j;
            this.seqLimit = j;

            getKv().putLong(formatKey, this.seqLimit);
        }
    }

    public final void startSyncData(SyncRequest syncRequest) {
        // Returning early keeps this method from putting a second request in flight for the same
        // type.
        if (syncRequest.syncing) {
            Logger.logDebug(this.tag, "startSyncData ignored for is syncing", syncRequest);
            return;
        }
        Logger.logDebug(this.tag, "startSyncData:", syncRequest);

        // Marked before the queue is read; the empty-queue branch below clears it again.
        syncRequest.syncing = true;
        ProtocolSync.DataSyncReq.Builder builder = ProtocolSync.DataSyncReq.newBuilder();
        String buildSyncKey = buildSyncKey(syncRequest.type, false);
        MMKV appKv = getKv();
        ByteString syncKey = null;
        String string = appKv.getString(buildSyncKey, null);
        if (string != null) {
            // The stored sync key is a hex string.
            byte[] bArr = new byte[0];
            // Example: "0a1f" gives the bytes 0x0a and 0x1f. An empty string gives no bytes, and a
            // trailing odd character is dropped.
            if (string.length() >= 1) {
                bArr = new byte[(string.length() / 2)];
                for (int i = 0; i < string.length() / 2; i++) {

                    int i2 = i * 2;
                    int i3 = i2 + 1;
                    bArr[i] = (byte) ((Integer.parseInt(string.substring(i2, i3), 16) * 16) + Integer.parseInt(string.substring(i3, i2 + 2), 16));
                }
            }

            syncKey = ByteString.copyFrom(bArr);
        } else {
            syncKey = ByteString.EMPTY;
        }
        builder.setSyncKey(syncKey);
        builder.setSyncType(syncRequest.type);
        SyncQueue syncQueue = syncRequest.queue;
        SyncBatch firstOp = null;
        // Only the head batch is read here; it is not removed from the queue.
        synchronized (syncQueue) {
            boolean empty;
            synchronized (syncQueue) {
                empty = ((LinkedList) syncQueue.items).isEmpty();
            }
            if (!empty) {
                firstOp = (SyncBatch) ((LinkedList) syncQueue.items).getFirst();
            }
        }
        if (firstOp == null) {
            syncRequest.syncing = false;
            return;
        }
        byte[] opLog = firstOp.opLog;
        // A batch without an op log is still sent, with an empty op log.
        if (opLog == null) {
            builder.setOpLog(ByteString.EMPTY);
        } else {
            builder.setOpLog(ByteString.copyFrom(opLog));
        }

        ProtocolCmd.CsCmd cmd = ProtocolCmd.CsCmd.Cmd_CsDataSyncReq;
        Observable pendingRequest = ((AccountManager) this.session).getAccountModule().sendRequest(builder.build(), ProtocolSync.DataSyncResp.parser(), cmd.getNumber(), cmd.name());
        // The success callback receives the batch that was sent as well as the request.
        MultiCallback2 multiCallback2 = new MultiCallback2(this, syncRequest, firstOp, 1);
        MultiCallback multiCallback = new MultiCallback(syncRequest, 2);
        pendingRequest.subscribe(multiCallback2, multiCallback);
    }
}
