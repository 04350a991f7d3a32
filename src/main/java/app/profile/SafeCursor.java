/*
 * Wraps a Cursor so that failures in column lookup, counting, moving and closing are logged and
 * turned into neutral results: -1 for a column index, 0 for a count, false for a move. When a move
 * throws IllegalStateException, the move methods try a later row instead of giving up.
 */
package app.profile;

import android.database.Cursor;
import android.database.CursorWrapper;

import app.util2.Logger;

public final class SafeCursor extends CursorWrapper {
    public SafeCursor(Cursor cursor) {
        super(cursor);
    }

    public final String TAG = SafeCursor.class.getSimpleName();

    @Override
    public final int getColumnIndex(String columnName) {
        try {
            return super.getColumnIndex(columnName);
        } catch (Exception e) {
            Logger.logWarn(TAG, "SafeCursor getColumnIndex ", e);
            return -1;
        }
    }

    @Override
    public final int getCount() {
        try {
            return super.getCount();
        } catch (Throwable e) {
            Logger.logWarn(TAG, "SafeCursor getCount ", e);
            return 0;
        }
    }

    @Override
    public final boolean moveToFirst() {
        try {
            return super.moveToFirst();
        } catch (IllegalStateException e) {
            Logger.logWarn(TAG, "SafeCursor moveToFirst ", e);
            int mid = 1;
            try {
                int count = super.getCount();
                if (mid < count) {
                    return moveToPosition(mid);
                }
            } catch (Throwable t) {
                Logger.logWarn(TAG, "moveToFirst: ", t);
            }
        } catch (Throwable e) {
            Logger.logWarn(TAG, "SafeCursor moveToFirst ", e);
        }
        return false;
    }

    @Override
    public final boolean moveToNext() {
        try {
            return super.moveToNext();
        } catch (IllegalStateException e) {
            Logger.logWarn(TAG, "SafeCursor moveToNext ", e);
            int pos = getPosition();
            int count = super.getCount();
            if (pos > 0 && pos + 2 < count) {
                return moveToPosition(pos + 2);
            }
        } catch (Throwable e) {
            Logger.logWarn(TAG, "SafeCursor moveToNext ", e);
        }
        return false;
    }

    @Override
    public final boolean moveToPosition(int i) {
        try {
            return super.moveToPosition(i);
        } catch (IllegalStateException e) {
            Logger.logWarn(TAG, "SafeCursor moveToPosition ", e);
            i++;
            int count = super.getCount();
            if (i > 0 && i < count) {
                return moveToPosition(i);
            }
        } catch (Throwable ex) {
            Logger.logWarn(TAG, "SafeCursor moveToPosition ", ex);
        }
        return false;
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (Throwable e) {
            Logger.logWarn(TAG, "SafeCursor close ", e);
        }
    }
}
