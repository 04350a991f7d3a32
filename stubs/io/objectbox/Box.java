// Stands in for ObjectBox's io.objectbox.Box (objectbox-java 2.x): reads and writes one entity's rows in
// the in-memory BoxStore. Writes go through the entity's generated Cursor; every put and remove re-runs
// the live queries of this box.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one entity's rows in a Table shared through the store and locks on it for reads and
 * writes; each put writes through a new generated Cursor, and each put or remove then runs the
 * change listeners on the calling thread.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final BoxStore.Table table;
    final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    Box(BoxStore store, EntityInfo<T> info, BoxStore.Table table) {
        this.store = store;
        this.info = info;
        this.table = table;
    }

    public T get(long id) {
        synchronized (table) {
            Map<Integer, Object> row = table.rows.get(id);
            return row == null ? null : read(id, row);
        }
    }

    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        synchronized (table) {
            for (Map.Entry<Long, Map<Integer, Object>> row : table.rows.entrySet()) {
                all.add(read(row.getKey(), row.getValue()));
            }
        }
        return all;
    }

    public long put(T entity) {
        Cursor<T> cursor = getReader();
        try {
            return cursor.put(entity);
        } finally {
            releaseReader(cursor);
            changed();
        }
    }

    /**
     * Each entity is written on its own, so one that throws leaves the earlier ones stored, and
     * the finally block still runs the listeners; ObjectBox puts a whole collection in a single
     * transaction.
     */
    public void put(Collection<T> entities) {
        Cursor<T> cursor = getReader();
        try {
            for (T entity : entities) cursor.put(entity);
        } finally {
            releaseReader(cursor);
            changed();
        }
    }

    public void removeByIds(Collection<Long> ids) {
        synchronized (table) {
            for (Long id : ids) table.rows.remove(id);
        }
        changed();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    public Cursor<T> getReader() {
        return info.getCursorFactory().createCursor(new Transaction(), Cursor.newHandle(), store);
    }

    public void releaseReader(Cursor<T> cursor) {
        cursor.release();
    }

    /** Stand-in internal for live queries: run on every put and remove of this box. */
    public void addChangeListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private void changed() {
        for (Runnable listener : listeners) listener.run();
    }

    long write(long key, Map<Integer, Object> row) {
        synchronized (table) {
            if (key == 0) key = Math.max(table.lastId, table.rows.isEmpty() ? 0 : table.rows.lastKey()) + 1;
            table.lastId = Math.max(table.lastId, key);
            table.rows.put(key, row);
            return key;
        }
    }

    private T read(long id, Map<Integer, Object> row) {
        try {
            Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = property.id == table.idProperty ? (Object) id : row.get(property.id);
                if (value != null) property.set(entity, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName(), e);
        }
    }
}
