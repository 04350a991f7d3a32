package sync;

/** What runs the data sync (DataSyncManager), as the sync store holds it. */
public interface SyncClient {
}
