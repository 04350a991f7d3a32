// Stand-in for androidx SQLite's SupportSQLiteOpenHelper (sqlite.OpenHelper in this code).
package sqlite;

public interface OpenHelper {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    void close();

    ResultInput getDatabase();
}
