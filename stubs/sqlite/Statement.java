// Stand-in for androidx SQLite's SupportSQLiteStatement (sqlite.Statement in this code).
package sqlite;

public interface Statement {
}
