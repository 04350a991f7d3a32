// Stand-in for Firebase Analytics' event database (measurement.EventStore in this code): its
// context, owner engine and SQLite database, used on one worker thread.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public final class EventStore {
    public final MeasurementContext context;
    public MeasurementEngine owner;
    private final SQLiteDatabase database;
    private Thread thread;

    public EventStore(MeasurementContext context, SQLiteDatabase database) {
        this.context = context;
        this.database = database;
    }

    public void ensureThread() {
        if (thread == null) thread = Thread.currentThread();
        if (thread != Thread.currentThread()) throw new IllegalStateException("Call expected from worker thread");
    }

    public void ensureInitialized() {
        if (owner == null) throw new IllegalStateException("Not initialized");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
