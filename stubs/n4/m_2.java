// Stand-in for Firebase datatransport's expired-event counter (n4.m_2 in this code): counts the
// expired events of each log source as dropped for being too old.
package n4;

import android.database.Cursor;

public final class m_2 implements n_2.a_2 {
    public final n_2 store;

    public m_2(n_2 store, int kind) {
        this.store = store;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) store.B(cursor.getInt(1), j4.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(0));
        return null;
    }
}
