// Stand-in for Room's InvalidationTracker (app.callback.InvalidationTracker in this code): tells
// observers which of their tables changed.
package app.callback;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    public final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    /** Notifies every observer that watches one of the tables. */
    public void notifyTablesChanged(String... tables) {
        for (Observer observer : observers) {
            Set<String> hit = new HashSet<>(Arrays.asList(tables));
            hit.retainAll(Arrays.asList(observer.tables));
            if (!hit.isEmpty()) observer.onInvalidated(hit);
        }
    }

    public abstract static class Observer {
        public final String[] tables;

        public Observer(String[] tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    /** Passes invalidations on to the observer it wraps. */
    public static class ObserverWrapper extends Observer {
        public final InvalidationTracker tracker;
        public final Observer delegate;

        public ObserverWrapper(InvalidationTracker tracker, Observer delegate) {
            super(delegate.tables);
            this.tracker = tracker;
            this.delegate = delegate;
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            delegate.onInvalidated(tables);
        }
    }
}
