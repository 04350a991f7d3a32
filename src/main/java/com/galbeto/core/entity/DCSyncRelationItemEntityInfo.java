/*
 * Supplies ObjectBox with the metadata for DCSyncRelationItem through one shared INSTANCE, with
 * seven property descriptors numbered 1 to 7 that match those of DCSyncRRelationItemEntityInfo
 * name for name. Five descriptors have named fields that queries can use. isNew and localRead are
 * created only inside allProperties.
 */
package com.galbeto.core.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DCSyncRelationItemEntityInfo implements EntityInfo<DCSyncRelationItem> {
    public static final Class<DCSyncRelationItem> entityClass = DCSyncRelationItem.class;


    public static final class SyncRelationItemIdGetter implements IdGetter<DCSyncRelationItem> {
    }

    public static final DCSyncRelationItemCursor.SyncRelationItemCursorFactory cursorFactory = new DCSyncRelationItemCursor.SyncRelationItemCursorFactory();

    public static final SyncRelationItemIdGetter idGetter = new SyncRelationItemIdGetter();

    /**
     * INSTANCE is declared ahead of every descriptor, so each initializer below reads an already
     * built INSTANCE.
     */
    public static final DCSyncRelationItemEntityInfo INSTANCE = new DCSyncRelationItemEntityInfo();

    public static final Property<DCSyncRelationItem> uuidProperty = new Property<>(INSTANCE, 1, "uuid", "uuid");

    public static final Property<DCSyncRelationItem> relationTypeProperty = new Property<>(INSTANCE, 2, "relationType", "relationType");

    public static final Property<DCSyncRelationItem> syncSeqProperty = new Property<>(INSTANCE, 3, "syncSeq", "syncSeq");

    public static final Property<DCSyncRelationItem> relationInTimeProperty = new Property<>(INSTANCE, 4, "relationInTime", "relationInTime");

    public static final Property<DCSyncRelationItem> syncOpTypeProperty = new Property<>(INSTANCE, 5, "syncOpType", "syncOpType");


    @Override
    public final Property<DCSyncRelationItem>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public final Class<DCSyncRelationItem> getEntityClass() {
        return entityClass;
    }

    @Override
    public final String getEntityName() {
        return "DCSyncRelationItem";
    }

    @Override
    public final CursorFactory<DCSyncRelationItem> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdGetter<DCSyncRelationItem> getIdGetter() {
        return idGetter;
    }


    /**
     * Textual initialization order guarantees the named descriptors are already assigned when this
     * array is built. The entries stay in property-number order, which places isNew at index 5 and
     * localRead at index 6.
     */
    public static final Property<DCSyncRelationItem>[] allProperties = new Property[]{
            uuidProperty,
            relationTypeProperty,
            syncSeqProperty,
            relationInTimeProperty,
            syncOpTypeProperty,
            new Property<>(INSTANCE, 6, "isNew", "isNew"),
            new Property<>(INSTANCE, 7, "localRead", "localRead")
    };
}
