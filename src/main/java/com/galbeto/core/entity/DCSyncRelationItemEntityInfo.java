package com.galbeto.core.entity;

public final class DCSyncRelationItemEntityInfo implements mb.d_2<DCSyncRelationItem> {
    public static final Class<DCSyncRelationItem> entityClass = DCSyncRelationItem.class;


    public static final class SyncRelationItemIdGetter implements ob.b_2<DCSyncRelationItem> {
    }

    public static final DCSyncRelationItemCursor.SyncRelationItemCursorFactory cursorFactory = new DCSyncRelationItemCursor.SyncRelationItemCursorFactory();

    public static final SyncRelationItemIdGetter idGetter = new SyncRelationItemIdGetter();

    public static final DCSyncRelationItemEntityInfo INSTANCE = new DCSyncRelationItemEntityInfo();

    public static final mb.g_2<DCSyncRelationItem> uuidProperty = new mb.g_2<>(INSTANCE, 1, "uuid", "uuid");

    public static final mb.g_2<DCSyncRelationItem> relationTypeProperty = new mb.g_2<>(INSTANCE, 2, "relationType", "relationType");

    public static final mb.g_2<DCSyncRelationItem> syncSeqProperty = new mb.g_2<>(INSTANCE, 3, "syncSeq", "syncSeq");

    public static final mb.g_2<DCSyncRelationItem> relationInTimeProperty = new mb.g_2<>(INSTANCE, 4, "relationInTime", "relationInTime");

    public static final mb.g_2<DCSyncRelationItem> syncOpTypeProperty = new mb.g_2<>(INSTANCE, 5, "syncOpType", "syncOpType");


    @Override
    public final mb.g_2<DCSyncRelationItem>[] h() {
        return allProperties;
    }

    @Override
    public final Class<DCSyncRelationItem> i() {
        return entityClass;
    }

    @Override
    public final String j() {
        return "DCSyncRelationItem";
    }

    @Override
    public final ob.a_2<DCSyncRelationItem> k() {
        return cursorFactory;
    }

    @Override
    public final ob.b_2<DCSyncRelationItem> g() {
        return idGetter;
    }


    /**
     * Declared after INSTANCE and the five property fields because static fields initialise in
     * text order; placed higher, the array would hold nulls. Entry i has id i + 1, and isNew
     * (index 5) and localRead (index 6) appear only here.
     */
    public static final mb.g_2<DCSyncRelationItem>[] allProperties = new mb.g_2[]{
            uuidProperty,
            relationTypeProperty,
            syncSeqProperty,
            relationInTimeProperty,
            syncOpTypeProperty,
            new mb.g_2<>(INSTANCE, 6, "isNew", "isNew"),
            new mb.g_2<>(INSTANCE, 7, "localRead", "localRead")
    };
}
