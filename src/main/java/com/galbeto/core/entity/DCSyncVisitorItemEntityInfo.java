/*
 * Describes DCSyncVisitorItem to ObjectBox through one shared INSTANCE: the class, name, cursor
 * factory, id getter and seven property descriptors numbered 1 to 7. uuid and visitTime are set by
 * field initializers. The static block runs after them and builds the remaining descriptors and
 * the complete allProperties array. visitCount and localRead have no named field.
 */
package com.galbeto.core.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DCSyncVisitorItemEntityInfo implements EntityInfo<DCSyncVisitorItem> {

    public static final class SyncVisitorItemIdGetter implements IdGetter<DCSyncVisitorItem> {
    }

    public static final DCSyncVisitorItemCursor.SyncVisitorItemCursorFactory cursorFactory = new DCSyncVisitorItemCursor.SyncVisitorItemCursorFactory();

    public static final SyncVisitorItemIdGetter idGetter = new SyncVisitorItemIdGetter();

    /**
     * INSTANCE must stay above the uuid and visitTime initializers and the static block, since all
     * of them pass it to new descriptors.
     */
    public static final DCSyncVisitorItemEntityInfo INSTANCE = new DCSyncVisitorItemEntityInfo();

    public static final Property<DCSyncVisitorItem> uuidProperty = new Property<>(INSTANCE, 1, "uuid", "uuid");

    public static final Property<DCSyncVisitorItem> visitTimeProperty = new Property<>(INSTANCE, 2, "visitTime", "visitTime");

    public static final Property<DCSyncVisitorItem> isNewProperty;

    public static final Property<DCSyncVisitorItem> syncSeqProperty;

    public static final Property<DCSyncVisitorItem> syncOpTypeProperty;

    public static final Property<DCSyncVisitorItem>[] allProperties;

    static {
        // visitCount stays local, so after initialization only allProperties at index 2 holds it.
        Property<DCSyncVisitorItem> visitCountProperty = new Property<>(INSTANCE, 3, "visitCount", "visitCount");
        isNewProperty = new Property<>(INSTANCE, 4, "isNew", "isNew");
        syncSeqProperty = new Property<>(INSTANCE, 5, "syncSeq", "syncSeq");
        syncOpTypeProperty = new Property<>(INSTANCE, 6, "syncOpType", "syncOpType");
        // The array reuses the named descriptors by reference instead of creating new ones, so a
        // descriptor taken from a field and the one at its position here are the same object.
        allProperties = new Property[]{
                uuidProperty,
                visitTimeProperty,
                visitCountProperty,
                isNewProperty,
                syncSeqProperty,
                syncOpTypeProperty,
                new Property<>(INSTANCE, 7, "localRead", "localRead")
        };
    }


    @Override
    public final Property<DCSyncVisitorItem>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public final Class<DCSyncVisitorItem> getEntityClass() {
        return DCSyncVisitorItem.class;
    }

    @Override
    public final String getEntityName() {
        return "DCSyncVisitorItem";
    }

    @Override
    public final CursorFactory<DCSyncVisitorItem> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdGetter<DCSyncVisitorItem> getIdGetter() {
        return idGetter;
    }
}
