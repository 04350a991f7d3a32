// Stands in for ObjectBox's io.objectbox.BoxStore (objectbox-java 2.x) as a pure-Java in-memory store.
// A store is named by its directory (files dir + objectbox/<name>); its data is kept for the process,
// so a store built again under the same name after close() finds the same rows (as the on-disk store
// would), and building it while it is open returns the open store.
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BoxStore {
    private static final Map<String, Map<Class<?>, Table>> DATA = new HashMap<>();
    private static final Map<String, BoxStore> OPEN = new HashMap<>();

    private final String directory;
    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<String, Integer> idProperties;
    private final Map<Class<?>, Table> tables;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    /** The rows of one entity: id to (property id to value). */
    static final class Table {
        final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        final int idProperty;
        long lastId;

        Table(int idProperty) {
            this.idProperty = idProperty;
        }
    }

    private BoxStore(String directory, List<EntityInfo<?>> entities, Map<String, Integer> idProperties) {
        this.directory = directory;
        for (EntityInfo<?> info : entities) this.entities.put(info.getEntityClass(), info);
        this.idProperties = idProperties;
        this.tables = DATA.computeIfAbsent(directory, d -> new HashMap<>());
    }

    static BoxStore open(String directory, List<EntityInfo<?>> entities, Map<String, Integer> idProperties) {
        synchronized (OPEN) {
            return OPEN.computeIfAbsent(directory, d -> new BoxStore(d, entities, idProperties));
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
            Integer idProperty = idProperties.get(info.getEntityName());
            if (idProperty == null) throw new IllegalStateException("No id property in the model for " + info.getEntityName());
            Table table;
            synchronized (OPEN) {
                table = tables.computeIfAbsent(entityClass, c -> new Table(idProperty));
            }
            boxes.put(entityClass, box = new Box<>(this, info, table));
        }
        return box;
    }

    /** Ends the live queries on this store; the rows stay for the next store of this name. */
    public void close() {
        synchronized (OPEN) {
            OPEN.remove(directory, this);
        }
        synchronized (this) {
            for (Box<?> box : boxes.values()) box.listeners.clear();
            boxes.clear();
        }
    }
}
