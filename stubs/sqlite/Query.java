// Stand-in for androidx SQLite's SupportSQLiteQuery (sqlite.Query in this code): SQL text and how to
// bind its arguments.
package sqlite;

public interface Query {
    String getSql();

    void bindTo(Program program);
}
