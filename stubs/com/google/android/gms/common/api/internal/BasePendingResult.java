// Stand-in for Play services' BasePendingResult: holds the result e of a Google API call.
package com.google.android.gms.common.api.internal;

import java.io.Closeable;

public abstract class BasePendingResult<R> {
    public R e;

    /** Releases a result that holds resources. */
    public static void i(Object result) {
        if (result instanceof Closeable) {
            try {
                ((Closeable) result).close();
            } catch (Exception ignored) {
                // nothing left to release
            }
        }
    }
}
