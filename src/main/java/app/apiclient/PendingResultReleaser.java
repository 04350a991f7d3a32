package app.apiclient;

import com.google.android.gms.common.api.internal.BasePendingResult;

// Calls BasePendingResult.i with the wrapped result's field e when this object is finalized
public final class PendingResultReleaser {
    public final BasePendingResult<?> result;

    public PendingResultReleaser(BasePendingResult<?> pendingResult) {
        result = pendingResult;
    }

    /**
     * Runs only when the object is finalized, so the moment of release is not fixed.
     */
    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.i(result.e);
        super.finalize();
    }
}
