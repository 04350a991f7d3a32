/*
 * Opens the version-1 Geo.sqlite database through SQLiteOpenHelper and runs raw SQL read queries
 * whose cursors come back wrapped in SafeCursor. Schema creation only logs, so no tables are
 * created here. Errors from closing or querying are logged and swallowed, so callers see a null
 * cursor rather than an exception.
 */
package app.profile;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util2.Logger;

public abstract class GeoDatabaseHelper2 extends SQLiteOpenHelper {

    public String TAG = "IO";
    public String dbName = "Geo.sqlite";

    public GeoDatabaseHelper2(Application app) {
        // The file name is passed literally here; dbName only labels log lines, so changing it
        // does not change the file.
        super(app, "Geo.sqlite", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Logger.logDebug(TAG, dbName, "onCreate");
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades are ignored
    }

    @Override
    public final synchronized void close() {
        try {
            super.close();
        } catch (Throwable e) {
            Logger.logWarn(TAG, dbName, e);
        }
    }

    /**
     * Returns null when opening the database or running the query throws, or when rawQuery gives
     * no cursor; a non-null result is the caller's to close.
     */
    public final SafeCursor query(String sql) {
        SafeCursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor c = db.rawQuery(sql, null);
            if (c != null) {
                cursor = new SafeCursor(c);
            }
        } catch (Throwable e) {
            Logger.logWarn(TAG, dbName, "query error");
            Logger.logWarn(TAG, dbName, e);
        }
        return cursor;
    }
}
