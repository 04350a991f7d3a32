/*
 * Finishes one DataSyncManager step: a true result saves the step time and the hex sync key, drops
 * the handled head batch, and then either sends the next queued batch or starts another round. A
 * false result only clears the syncing flag.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolSync;
import com.google.protobuf.ByteString;
import com.tencent.mmkv.MMKV;

import analytics.EventTracker;
import deferral.DeferredValue;
import deferral.ValueProvider;
import measurement.EventParams;
import io.reactivex.functions.Consumer;
import sync.SyncRequest;

import java.util.LinkedList;

/**
 * Handles a successful sync step, and also posts a tracked event through onReady, where the same
 * fields hold other values.
 */
public final class SyncSuccessConsumer implements Consumer, DeferredValue.Handler {
    /**
     * Typed as Object because accept casts these to a manager, request, time and response, while
     * onReady casts them to event name, value, time and params.
     */
    public final Object owner;

    public final Object task;
    public final long timestamp;
    public final Object response;
    public SyncSuccessConsumer(Object owner, Object task, long timestamp, Object response) {
        this.owner = owner;
        this.task = task;
        this.timestamp = timestamp;
        this.response = response;
    }

    @Override
    public void accept(Object result) {
        boolean hasMore;
        ByteString byteString;
        DataSyncManager manager = (DataSyncManager) owner;
        SyncRequest task = (SyncRequest) this.task;
        long j = this.timestamp;
        ProtocolSync.DataSyncResp response = (ProtocolSync.DataSyncResp) this.response;
        Boolean flag = (Boolean) result;


        // Cleared before the result is checked, so a false result also leaves the request free for
        // another sync.
        task.syncing = false;
        if (flag) {
            String timeKey = manager.buildSyncKey(task.type, true);
            manager.getKv().putLong(timeKey, j);
            byteString = response.getSyncKey();
            int mode = task.type;
            if (byteString != null) {
                String keyName = manager.buildSyncKey(mode, false);
                MMKV kv = manager.getKv();
                // store the sync key as lower-case hex
                byte[] bytes = byteString.toByteArray();
                char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                char[] chars = new char[bytes.length * 2];
                int pos = 0;
                for (byte value : bytes) {
                    // value >>> 4 promotes and shifts, and & 0xf keeps four bits, so negative
                    // bytes still give one digit; for example bytes 0x0F and 0xA5 (-91) are stored
                    // as "0fa5".
                    chars[pos++] = digits[value >>> 4 & 0xf];
                    chars[pos++] = digits[value & 0xf];
                }
                kv.putString(keyName, new String(chars));
            }
            // drop the batch that has just been handled
            synchronized (task.queue) {
                if (!((LinkedList) task.queue.items).isEmpty()) {
                    ((LinkedList) task.queue.items).removeFirst();
                }
            }

            synchronized (task.queue) {
                hasMore = !((LinkedList) task.queue.items).isEmpty();
            }
            // Remaining batches go through startSyncData; with none left, doSync starts a new
            // round only when the response's continue flag is 1 or the request was marked pending,
            // and the pending mark is then cleared.
            if (hasMore) {
                manager.startSyncData(task);
            } else if (response.getContinueFlag() == 1 || task.pending) {
                manager.doSync(task.type);
                task.pending = false;
            }
        }
    }

    @Override
    public void onReady(ValueProvider analyticsProvider) {
        String eventName = (String) owner;
        String value = (String) task;
        long j = timestamp;
        EventParams params = (EventParams) response;
        EventTracker tracker = (EventTracker) analyticsProvider.get();
        tracker.track(eventName, value, j, params);
    }
}
