/*
 * Forwards table invalidations from the tracker to its DatabaseLiveData by running that object's
 * scheduleRunnable on the main thread. It runs the runnable directly when it is already on the
 * main thread, and posts it there otherwise.
 */
package app.callback;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.Set;

public final class InvalidationObserver extends InvalidationTracker.Observer {
    public final DatabaseLiveData liveData;

    // Constructor
    public InvalidationObserver(DatabaseLiveData liveData, String[] tables) {
        super(tables);
        this.liveData = liveData;
    }

    @Override
    public final void onInvalidated(Set<String> tables) {
        ArchTaskExecutor executor = ArchTaskExecutor.getInstance();
        Runnable runnable = liveData.scheduleRunnable;
        if (executor.isMainThread()) {
            runnable.run();
        } else {
            executor.postToMainThread(runnable);
        }
    }
}
