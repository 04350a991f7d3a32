/*
 * Registers DCSyncMessageItem's ObjectBox metadata through one shared INSTANCE, including thirteen
 * property descriptors numbered 1 to 13 for the stored message fields. Unlike the other entity
 * info classes here, it keeps no descriptor in a named field, so code that needs one for a query
 * must take it from allProperties by position. getEntityClass returns the cached entityClass
 * constant.
 */
package com.galbeto.core.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DCSyncMessageItemEntityInfo implements EntityInfo<DCSyncMessageItem> {
    public static final Class<DCSyncMessageItem> entityClass = DCSyncMessageItem.class;


    public static final class SyncMessageItemIdGetter implements IdGetter<DCSyncMessageItem> {
    }

    public static final DCSyncMessageItemCursor.SyncMessageItemCursorFactory cursorFactory = new DCSyncMessageItemCursor.SyncMessageItemCursorFactory();

    public static final SyncMessageItemIdGetter idGetter = new SyncMessageItemIdGetter();

    /**
     * INSTANCE comes before allProperties in the file, so every descriptor built below receives it
     * as its entity.
     */
    public static final DCSyncMessageItemEntityInfo INSTANCE = new DCSyncMessageItemEntityInfo();


    @Override
    public final Property<DCSyncMessageItem>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public final Class<DCSyncMessageItem> getEntityClass() {
        return entityClass;
    }

    @Override
    public final String getEntityName() {
        return "DCSyncMessageItem";
    }

    @Override
    public final CursorFactory<DCSyncMessageItem> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdGetter<DCSyncMessageItem> getIdGetter() {
        return idGetter;
    }


    /**
     * Each array index is one less than its property number (msgId at index 0, msgData at index
     * 12), which keeps lookups by position in step with the numbering. Inserting an entry in the
     * middle would shift every later index.
     */
    public static final Property<DCSyncMessageItem>[] allProperties = new Property[]{
            new Property<>(INSTANCE, 1, "msgId", "msgId"),
            new Property<>(INSTANCE, 2, "addressUuid", "addressUuid"),
            new Property<>(INSTANCE, 3, "direction", "direction"),
            new Property<>(INSTANCE, 4, "msgType", "msgType"),
            new Property<>(INSTANCE, 5, "msgStatus", "msgStatus"),
            new Property<>(INSTANCE, 6, "msgTimeInMills", "msgTimeInMills"),
            new Property<>(INSTANCE, 7, "msgGenTimeInMills", "msgGenTimeInMills"),
            new Property<>(INSTANCE, 8, "msgFromType", "msgFromType"),
            new Property<>(INSTANCE, 9, "msgFlag", "msgFlag"),
            new Property<>(INSTANCE, 10, "hasRead", "hasRead"),
            new Property<>(INSTANCE, 11, "syncSeq", "syncSeq"),
            new Property<>(INSTANCE, 12, "syncOptype", "syncOptype"),
            new Property<>(INSTANCE, 13, "msgData", "msgData")
    };
}
