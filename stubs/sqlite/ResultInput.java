// Stand-in for androidx SQLite's SupportSQLiteDatabase (sqlite.ResultInput in this code). Only close
// is required; the other calls are served by databases that support them.
package sqlite;

import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface ResultInput extends Closeable {
    default void exec(String sql) {
        throw new UnsupportedOperationException("exec");
    }

    default List<Pair<String, String>> listAttached() {
        throw new UnsupportedOperationException("listAttached");
    }

    default boolean isEnabled() {
        throw new UnsupportedOperationException("isEnabled");
    }

    default String getPath() {
        throw new UnsupportedOperationException("getPath");
    }
}
