package com.galbeto.core.entity;

public final class DCSyncConfigItemEntityInfo implements mb.d_2<DCSyncConfigItem> {

    public static final class SyncConfigItemIdGetter implements ob.b_2<DCSyncConfigItem> {
    }

    public static final DCSyncConfigItemCursor.SyncConfigItemCursorFactory cursorFactory = new DCSyncConfigItemCursor.SyncConfigItemCursorFactory();

    public static final SyncConfigItemIdGetter idGetter = new SyncConfigItemIdGetter();

    public static final DCSyncConfigItemEntityInfo INSTANCE = new DCSyncConfigItemEntityInfo();

    public static final mb.g_2<DCSyncConfigItem> itemIdProperty = new mb.g_2<>(INSTANCE, 1, "itemId", "itemId");

    public static final mb.g_2<DCSyncConfigItem> syncSeqProperty = new mb.g_2<>(INSTANCE, 2, "syncSeq", "syncSeq");

    @Override
    public final mb.g_2<DCSyncConfigItem>[] h() {
        return allProperties;
    }

    @Override
    public final Class<DCSyncConfigItem> i() {
        return DCSyncConfigItem.class;
    }

    @Override
    public final String j() {
        return "DCSyncConfigItem";
    }

    @Override
    public final ob.a_2<DCSyncConfigItem> k() {
        return cursorFactory;
    }

    @Override
    public final ob.b_2<DCSyncConfigItem> g() {
        return idGetter;
    }


    /**
     * Declared last on purpose: static fields initialise in text order, so placed above
     * itemIdProperty or syncSeqProperty this array would hold null entries. Entry i has id i + 1,
     * and opType and data are reachable only here.
     */
    public static final mb.g_2<DCSyncConfigItem>[] allProperties = new mb.g_2[]{itemIdProperty, syncSeqProperty, new mb.g_2<>(INSTANCE, 3, "opType", "opType"), new mb.g_2<>(INSTANCE, 4, "data", "data")};
}
