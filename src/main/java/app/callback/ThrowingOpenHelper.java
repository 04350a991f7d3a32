/*
 * An OpenHelper whose operations end in throw null, which raises a NullPointerException;
 * getDelegate returns null, and copyDatabaseFile throws a fixed IllegalStateException. getDatabase
 * tries to open lazily under the instance lock, but openDatabase throws before opened is assigned,
 * so each call tries again.
 */
package app.callback;

import java.io.File;
import java.io.IOException;

import sqlite.OpenHelper;
import sqlite.ResultInput;

public final class ThrowingOpenHelper implements OpenHelper, DelegatingOpenHelper {
    public OpenDelegate delegate;
    public boolean opened;

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    public final void openDatabase(boolean createFromAsset) {
        // getDatabaseName throws first, so the throw null after it is not reached.
        getDatabaseName();
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    @Override
    public final synchronized ResultInput getDatabase() {
        // opened is set only if openDatabase returns, so it guards against opening twice.
        if (!opened) {
            openDatabase(true);
            opened = true;
        }
        throw null;
    }

    @Override
    public final OpenHelper getDelegate() {
        return null;
    }

    // No copy source is configured, so copying always fails
    public final void copyDatabaseFile(File destFile) throws IOException {
        throw new IllegalStateException("copyFromAssetPath, copyFromFile and copyFromInputStream are all null!");
    }
}
