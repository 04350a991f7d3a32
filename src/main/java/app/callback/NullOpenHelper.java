/*
 * An OpenHelper whose operations all fail. getDatabaseName, setWriteAheadLoggingEnabled, close and
 * getDatabase each end in throw null, which raises a NullPointerException, while getDelegate
 * returns null. The nested NullDatabase also throws on close, and NullStatement adds no members.
 */
package app.callback;

import java.io.IOException;

import sqlite.OpenHelper;
import sqlite.ResultInput;
import sqlite.Statement;

public final class NullOpenHelper implements OpenHelper, DelegatingOpenHelper {
    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final ResultInput getDatabase() {
        throw null;
    }

    @Override
    public final OpenHelper getDelegate() {
        return null;
    }

    public static final class NullDatabase implements ResultInput {
        @Override
        public final void close() throws IOException {
            throw null;
        }
    }

    public static final class NullStatement implements Statement {
    }
}
