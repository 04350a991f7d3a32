// Stands in for ObjectBox's io.objectbox.Property (objectbox-java 2.x): one stored property of an
// entity. The store reads and writes the entity field of the same name by reflection.
package io.objectbox;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Property<T> {
    public final EntityInfo<T> entity;
    public final int id;
    public final String name;
    public final String dbName;
    private final Map<Class<?>, Field> fields = new ConcurrentHashMap<>();

    public Property(EntityInfo<T> entity, int id, String name, String dbName) {
        this.entity = entity;
        this.id = id;
        this.name = name;
        this.dbName = dbName;
    }

    Field field(Class<?> type) {
        return fields.computeIfAbsent(type, t -> {
            for (Class<?> c = t; c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f;
                } catch (NoSuchFieldException ignored) {
                }
            }
            throw new IllegalStateException("No field " + name + " in " + t);
        });
    }

    /** Stand-in internal: this property's value in the entity (for queries). */
    public Object valueOf(Object entity) {
        try {
            return field(entity.getClass()).get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the field from a stored value (stored numbers are long/int/float/double, booleans 1 or 0). */
    public void set(Object entity, Object value) throws IllegalAccessException {
        Field f = field(entity.getClass());
        Class<?> t = f.getType();
        if (t == long.class) f.setLong(entity, ((Number) value).longValue());
        else if (t == int.class) f.setInt(entity, ((Number) value).intValue());
        else if (t == boolean.class) f.setBoolean(entity, ((Number) value).longValue() != 0);
        else if (t == float.class) f.setFloat(entity, ((Number) value).floatValue());
        else if (t == double.class) f.setDouble(entity, ((Number) value).doubleValue());
        else f.set(entity, value);
    }
}
