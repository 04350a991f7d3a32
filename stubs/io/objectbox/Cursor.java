// Stands in for ObjectBox's io.objectbox.Cursor (objectbox-java 2.x). The generated cursors' put() code
// runs unchanged: collect313311 gathers the property values by property id and, on the completing call,
// writes the row and returns its id (assigning the next id when the key is 0). nativeGetEntity reads a
// row back into a new entity. Cursor handles are numbers registered here.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> {
    private static final Map<Long, Cursor<?>> HANDLES = new ConcurrentHashMap<>();
    private static final AtomicLong LAST_HANDLE = new AtomicLong();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private final Box<T> box;
    private Map<Integer, Object> pending;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        this.box = boxStore.boxFor(entityInfo.getEntityClass());
        HANDLES.put(cursor, this);
    }

    public abstract long put(T entity);

    public T get(long key) {
        return box.get(key);
    }

    public long internalHandle() {
        return cursor;
    }

    static long newHandle() {
        return LAST_HANDLE.incrementAndGet();
    }

    void release() {
        HANDLES.remove(cursor);
    }

    public static Object nativeGetEntity(long cursor, long key) {
        return HANDLES.get(cursor).get(key);
    }

    /** flags: 1 = first call of a put, 2 = completing call; an id of 0 means "no value". */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        Cursor<?> c = HANDLES.get(cursor);
        if ((flags & 1) != 0 || c.pending == null) c.pending = new HashMap<>();
        Object[] values = {valueStr1, valueStr2, valueStr3, valueBA1, valueLong1, valueLong2, valueLong3,
                valueInt1, valueInt2, valueInt3, valueFloat1, valueDouble1};
        int[] ids = {idStr1, idStr2, idStr3, idBA1, idLong1, idLong2, idLong3, idInt1, idInt2, idInt3, idFloat1, idDouble1};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != 0) c.pending.put(ids[i], values[i]);
        }
        if ((flags & 2) == 0) return 0;
        Map<Integer, Object> row = c.pending;
        c.pending = null;
        return c.box.write(keyIfComplete, row);
    }
}
