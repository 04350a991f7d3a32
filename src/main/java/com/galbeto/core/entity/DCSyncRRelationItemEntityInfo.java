package com.galbeto.core.entity;

public final class DCSyncRRelationItemEntityInfo implements mb.d_2<DCSyncRRelationItem> {
    public static final Class<DCSyncRRelationItem> entityClass = DCSyncRRelationItem.class;


    public static final class SyncRRelationItemIdGetter implements ob.b_2<DCSyncRRelationItem> {
    }

    public static final DCSyncRRelationItemCursor.SyncRRelationItemCursorFactory cursorFactory = new DCSyncRRelationItemCursor.SyncRRelationItemCursorFactory();

    public static final SyncRRelationItemIdGetter idGetter = new SyncRRelationItemIdGetter();

    /**
     * INSTANCE and the three property fields must stay above the static block that reads them,
     * because static fields initialise in text order.
     */
    public static final DCSyncRRelationItemEntityInfo INSTANCE = new DCSyncRRelationItemEntityInfo();

    public static final mb.g_2<DCSyncRRelationItem> uuidProperty = new mb.g_2<>(INSTANCE, 1, "uuid", "uuid");

    public static final mb.g_2<DCSyncRRelationItem> relationTypeProperty = new mb.g_2<>(INSTANCE, 2, "relationType", "relationType");

    public static final mb.g_2<DCSyncRRelationItem> syncSeqProperty = new mb.g_2<>(INSTANCE, 3, "syncSeq", "syncSeq");

    public static final mb.g_2<DCSyncRRelationItem> syncOpTypeProperty;

    public static final mb.g_2<DCSyncRRelationItem> isNewProperty;

    public static final mb.g_2<DCSyncRRelationItem>[] allProperties;

    static {
        // relationInTime and localRead exist only inside allProperties, at indexes 3 and 6. The
        // array keeps id order, so entry i has id i + 1.
        mb.g_2<DCSyncRRelationItem> relationInTimeProperty = new mb.g_2<>(INSTANCE, 4, "relationInTime", "relationInTime");
        syncOpTypeProperty = new mb.g_2<>(INSTANCE, 5, "syncOpType", "syncOpType");
        isNewProperty = new mb.g_2<>(INSTANCE, 6, "isNew", "isNew");
        allProperties = new mb.g_2[]{
                uuidProperty,
                relationTypeProperty,
                syncSeqProperty,
                relationInTimeProperty,
                syncOpTypeProperty,
                isNewProperty,
                new mb.g_2<>(INSTANCE, 7, "localRead", "localRead")
        };
    }


    @Override
    public final mb.g_2<DCSyncRRelationItem>[] h() {
        return allProperties;
    }

    @Override
    public final Class<DCSyncRRelationItem> i() {
        return entityClass;
    }

    @Override
    public final String j() {
        return "DCSyncRRelationItem";
    }

    @Override
    public final ob.a_2<DCSyncRRelationItem> k() {
        return cursorFactory;
    }

    @Override
    public final ob.b_2<DCSyncRRelationItem> g() {
        return idGetter;
    }
}
