package sync;

import java.util.ArrayList;

/** Packs local changes of a sync type into op logs and applies the server's command lists. */
public interface SyncHandler {
    ArrayList<SyncBatch> buildOpLogs(long startSeq, int syncType);

    boolean applySyncPayload(byte[] rspData, long maxSeq, int syncType);
}
