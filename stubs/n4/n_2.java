// Stand-in for Firebase datatransport's SQLiteEventStore (n4.n_2 in this code): the event database,
// its lookups by transport context and its dropped-event counts.
package n4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

import g4.s_2;

public final class n_2 {
    /** The default payload encoding. */
    public static final d4.b_2 t = new d4.b_2("proto");

    private final SQLiteDatabase database;
    public final Map<String, Long> dropped = new HashMap<>();
    public final Clock clock = System::currentTimeMillis;
    /** The app's package name: the folder that holds the database's folder (<data dir>/<package>/databases). */
    public final java.util.function.Supplier<String> s = () -> new java.io.File(b0().getPath()).getParentFile().getParentFile().getName();

    public n_2(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase b0() {
        return database;
    }

    /** The row id of a transport context, or null when it has none. */
    public static Long c0(SQLiteDatabase db, s_2 context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Applies the function to the cursor and closes it. */
    public static Object g0(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
    }

    /** Whether events are waiting for the context. */
    public Object l(s_2 context) {
        Long id = c0(database, context);
        return id != null && g0(database.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{id.toString()}), c -> ((Cursor) c).moveToNext()) == Boolean.TRUE;
    }

    /** Counts events dropped for a log source and reason. */
    public void B(int count, j4.c_2.a_2 reason, String logSource) {
        dropped.merge(logSource + "/" + reason, (long) count, Long::sum);
    }

    /** The transport contexts that have events waiting. */
    public Iterable<s_2> loadContexts() {
        java.util.List<s_2> contexts = new java.util.ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            while (cursor.moveToNext()) contexts.add(new s_2(cursor.getString(1), null, cursor.getInt(2)));
        } finally {
            cursor.close();
        }
        return contexts;
    }

    public interface Clock {
        long getTime();
    }

    /** A metadata entry of a stored event. */
    public static final class Attribute {
        public final String name;
        public final String value;

        public Attribute(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Attribute && name.equals(((Attribute) o).name) && java.util.Objects.equals(value, ((Attribute) o).value);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    public interface a_2 {
        Object apply(Object input) throws Exception;
    }
}
