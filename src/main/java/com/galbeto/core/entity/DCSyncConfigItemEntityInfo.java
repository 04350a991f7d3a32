/*
 * Supplies ObjectBox with the metadata for DCSyncConfigItem through one shared INSTANCE: the
 * entity class and name, the cursor factory, the id getter and four property descriptors numbered
 * 1 to 4. Only itemId and syncSeq have named fields for queries. opType and data exist only inside
 * allProperties.
 */
package com.galbeto.core.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DCSyncConfigItemEntityInfo implements EntityInfo<DCSyncConfigItem> {

    public static final class SyncConfigItemIdGetter implements IdGetter<DCSyncConfigItem> {
    }

    public static final DCSyncConfigItemCursor.SyncConfigItemCursorFactory cursorFactory = new DCSyncConfigItemCursor.SyncConfigItemCursorFactory();

    public static final SyncConfigItemIdGetter idGetter = new SyncConfigItemIdGetter();

    /**
     * INSTANCE is declared before every property so that each descriptor receives an already
     * assigned entity during class initialization.
     */
    public static final DCSyncConfigItemEntityInfo INSTANCE = new DCSyncConfigItemEntityInfo();

    public static final Property<DCSyncConfigItem> itemIdProperty = new Property<>(INSTANCE, 1, "itemId", "itemId");

    public static final Property<DCSyncConfigItem> syncSeqProperty = new Property<>(INSTANCE, 2, "syncSeq", "syncSeq");

    @Override
    public final Property<DCSyncConfigItem>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public final Class<DCSyncConfigItem> getEntityClass() {
        return DCSyncConfigItem.class;
    }

    @Override
    public final String getEntityName() {
        return "DCSyncConfigItem";
    }

    @Override
    public final CursorFactory<DCSyncConfigItem> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdGetter<DCSyncConfigItem> getIdGetter() {
        return idGetter;
    }


    /**
     * Although this field is declared last, static fields initialize in textual order, so
     * itemIdProperty and syncSeqProperty are already set when the array is built. The entries
     * follow the numbering, which puts opType at index 2 and data at index 3.
     */
    public static final Property<DCSyncConfigItem>[] allProperties = new Property[]{itemIdProperty, syncSeqProperty, new Property<>(INSTANCE, 3, "opType", "opType"), new Property<>(INSTANCE, 4, "data", "data")};
}
