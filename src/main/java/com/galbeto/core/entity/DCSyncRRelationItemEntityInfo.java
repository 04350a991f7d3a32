/*
 * Holds the ObjectBox metadata for DCSyncRRelationItem behind one shared INSTANCE: the class,
 * name, cursor factory, id getter and seven property descriptors. Three descriptors are built in
 * field initializers and the rest in the static block. Both run in textual order after INSTANCE,
 * so every descriptor gets an assigned entity. relationInTime and localRead have no named field
 * and can be reached only through allProperties.
 */
package com.galbeto.core.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DCSyncRRelationItemEntityInfo implements EntityInfo<DCSyncRRelationItem> {
    public static final Class<DCSyncRRelationItem> entityClass = DCSyncRRelationItem.class;


    public static final class SyncRRelationItemIdGetter implements IdGetter<DCSyncRRelationItem> {
    }

    public static final DCSyncRRelationItemCursor.SyncRRelationItemCursorFactory cursorFactory = new DCSyncRRelationItemCursor.SyncRRelationItemCursorFactory();

    public static final SyncRRelationItemIdGetter idGetter = new SyncRRelationItemIdGetter();

    /**
     * INSTANCE precedes the uuid, relationType and syncSeq initializers, which pass it to their
     * descriptors.
     */
    public static final DCSyncRRelationItemEntityInfo INSTANCE = new DCSyncRRelationItemEntityInfo();

    public static final Property<DCSyncRRelationItem> uuidProperty = new Property<>(INSTANCE, 1, "uuid", "uuid");

    public static final Property<DCSyncRRelationItem> relationTypeProperty = new Property<>(INSTANCE, 2, "relationType", "relationType");

    public static final Property<DCSyncRRelationItem> syncSeqProperty = new Property<>(INSTANCE, 3, "syncSeq", "syncSeq");

    public static final Property<DCSyncRRelationItem> syncOpTypeProperty;

    public static final Property<DCSyncRRelationItem> isNewProperty;

    public static final Property<DCSyncRRelationItem>[] allProperties;

    static {
        // relationInTime is local to this block, so its descriptor is kept only by allProperties
        // at index 3.
        Property<DCSyncRRelationItem> relationInTimeProperty = new Property<>(INSTANCE, 4, "relationInTime", "relationInTime");
        syncOpTypeProperty = new Property<>(INSTANCE, 5, "syncOpType", "syncOpType");
        isNewProperty = new Property<>(INSTANCE, 6, "isNew", "isNew");
        // The order follows the numbering 1 to 7, so localRead sits at index 6. getAllProperties
        // hands back this same array.
        allProperties = new Property[]{
                uuidProperty,
                relationTypeProperty,
                syncSeqProperty,
                relationInTimeProperty,
                syncOpTypeProperty,
                isNewProperty,
                new Property<>(INSTANCE, 7, "localRead", "localRead")
        };
    }


    @Override
    public final Property<DCSyncRRelationItem>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public final Class<DCSyncRRelationItem> getEntityClass() {
        return entityClass;
    }

    @Override
    public final String getEntityName() {
        return "DCSyncRRelationItem";
    }

    @Override
    public final CursorFactory<DCSyncRRelationItem> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdGetter<DCSyncRRelationItem> getIdGetter() {
        return idGetter;
    }
}
