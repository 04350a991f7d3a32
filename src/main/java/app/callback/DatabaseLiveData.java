/*
 * Publishes the result of a database query as LiveData that recomputes when its tables change.
 * onActive adds the object to the registry set and runs refreshRunnable on the query executor,
 * because inTransaction is always false here. The first refresh registers the invalidation
 * observer with the tracker. Later invalidations reach scheduleRunnable, which sets pending and,
 * while observers are active, runs refreshRunnable again, which recomputes and posts the newest
 * value.
 */
package app.callback;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DatabaseLiveData<T> extends LiveData<T> {
    public final Callable<T> computeFunc;
    public final InvalidationObserver observer;

    /**
     * Starts as true so that the first refresh computes a value before any invalidation arrives.
     */
    public final AtomicBoolean pending = new AtomicBoolean(true);
    /**
     * Lets only one thread compute at a time.
     */
    public final AtomicBoolean computing = new AtomicBoolean(false);
    /**
     * Flips to true once the observer has been added, so the tracker receives it a single time.
     */
    public final AtomicBoolean invalidated = new AtomicBoolean(false);

    public final boolean inTransaction;

    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            if (invalidated.compareAndSet(false, true)) {
                ResultMapper database = DatabaseLiveData.this.database;
                InvalidationTracker tracker = database.getInvalidationTracker();
                InvalidationObserver observer = DatabaseLiveData.this.observer;
                tracker.addObserver(new InvalidationTracker.ObserverWrapper(tracker, observer));
            }

            boolean changed;
            do {
                // If another thread is already computing, this run stops, and that thread's outer
                // loop checks pending again.
                if (computing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        changed = false;
                        // Keeps recomputing while pending is set again during call(), so only the
                        // latest value is posted.
                        while (pending.compareAndSet(true, false)) {
                            try {
                                value = computeFunc.call();
                                changed = true;
                            } catch (Exception e) {
                                // A failing query is rethrown unchecked, and the finally block
                                // still clears computing.
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        if (changed) {
                            DatabaseLiveData.this.postValue(value);
                        }
                    } finally {
                        computing.set(false);
                    }
                } else {
                    changed = false;
                }
            } while (changed && pending.get());
        }
    };

    public final ResultMapper database;
    public final ObserverRegistry observerRegistry;
    public final Runnable scheduleRunnable = new Runnable() {
        @Override
        public final void run() {
            boolean hasActive = DatabaseLiveData.this.hasActiveObservers();
            // Only a change of pending from false to true schedules work, so repeated
            // invalidations before a refresh collapse into one. With no active observers, pending
            // stays set and the next onActive recomputes.
            if (DatabaseLiveData.this.pending.compareAndSet(false, true) && hasActive) {
                Executor executor = inTransaction
                        ? DatabaseLiveData.this.database.getTransactionExecutor()
                        : DatabaseLiveData.this.database.getQueryExecutor();
                executor.execute(DatabaseLiveData.this.refreshRunnable);
            }
        }
    };

    @SuppressLint("RestrictedApi")
    public DatabaseLiveData(ResultMapper database, ObserverRegistry observerRegistry, Callable callable, String[] tables) {
        this.database = database;
        this.inTransaction = false;
        this.computeFunc = callable;
        this.observerRegistry = observerRegistry;
        this.observer = new InvalidationObserver(this, tables);
    }

    @Override
    public final void onActive() {
        ((Set) this.observerRegistry.liveDataSet).add(this);
        boolean useTransaction = inTransaction;
        Executor executor = useTransaction
                ? database.getTransactionExecutor()
                : database.getQueryExecutor();
        // Each activation runs a refresh, which recomputes only if pending is true.
        executor.execute(refreshRunnable);
    }

    @Override
    public final void onInactive() {
        ((Set) this.observerRegistry.liveDataSet).remove(this);
    }
}
