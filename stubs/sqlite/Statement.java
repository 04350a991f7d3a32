// Stand-in for androidx SQLite's SupportSQLiteStatement (sqlite.Statement in this code). Statements
// that can run updates serve executeUpdate.
package sqlite;

public interface Statement {
    default int executeUpdate() {
        throw new UnsupportedOperationException("executeUpdate");
    }
}
