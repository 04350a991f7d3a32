package sync;

import java.lang.ref.WeakReference;

import queue.SyncQueue;

/**
 * The sync state of one data type: its handler, the queue of op-log batches still to send, and
 * whether a request is in flight or another sync was asked for meanwhile.
 */
public final class SyncRequest {
    public final int type;
    public final WeakReference<SyncHandler> handler;
    public final String name;
    public final SyncQueue queue = new SyncQueue();
    public boolean syncing;
    public boolean pending;

    public SyncRequest(int type, SyncHandler handler, String name) {
        this.type = type;
        this.handler = new WeakReference<>(handler);
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "(" + type + ") syncing:" + syncing + " pending:" + pending;
    }
}
