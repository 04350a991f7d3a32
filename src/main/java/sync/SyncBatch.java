package sync;

/** One op log to send, with the sync seq of its last item. */
public final class SyncBatch {
    public final byte[] opLog;
    public final long version;

    public SyncBatch(byte[] opLog, long version) {
        this.opLog = opLog;
        this.version = version;
    }
}
