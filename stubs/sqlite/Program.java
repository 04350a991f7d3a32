// Stand-in for androidx SQLite's SupportSQLiteProgram (sqlite.Program in this code): binds the
// arguments of a statement by 1-based index.
package sqlite;

public interface Program {
    void bindString(int index, String value);

    void setNull(int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void close();
}
