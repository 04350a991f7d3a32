package queue;

import java.util.LinkedList;

import sync.SyncBatch;

/** The batches of one sync type waiting to be sent; users lock on the queue itself. */
public final class SyncQueue {
    public final LinkedList<SyncBatch> items = new LinkedList<>();
}
