// Stand-in for Firebase datatransport's Uploader as a cleanup job (scheduling.UploadJob in this
// code): its event store.
package scheduling;

import n4.n_2;

public final class UploadJob {
    public final n_2 store;

    public UploadJob(n_2 store) {
        this.store = store;
    }
}
