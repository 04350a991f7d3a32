// Stand-in for Room's RoomDatabase (app.callback.ResultMapper in this code): its invalidation
// tracker and executors, and the step that opens a transaction on the database.
package app.callback;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import sqlite.ResultInput;

public class ResultMapper {
    private final InvalidationTracker tracker = new InvalidationTracker();
    private final Executor queryExecutor = Executors.newSingleThreadExecutor();
    private final Executor transactionExecutor = queryExecutor;

    public InvalidationTracker getInvalidationTracker() {
        return tracker;
    }

    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    public Executor getTransactionExecutor() {
        return transactionExecutor;
    }

    /** Begins a transaction on the database. */
    public static Object map(ResultMapper database, ResultInput db) {
        db.exec("BEGIN EXCLUSIVE TRANSACTION");
        return null;
    }
}
