package com.galbeto.core.entity;

public final class DCSyncVisitorItemEntityInfo implements mb.d_2<DCSyncVisitorItem> {

    public static final class SyncVisitorItemIdGetter implements ob.b_2<DCSyncVisitorItem> {
    }

    public static final DCSyncVisitorItemCursor.SyncVisitorItemCursorFactory cursorFactory = new DCSyncVisitorItemCursor.SyncVisitorItemCursorFactory();

    public static final SyncVisitorItemIdGetter idGetter = new SyncVisitorItemIdGetter();

    /**
     * INSTANCE has to be assigned before the static block passes it to each property, because
     * static fields initialise in text order.
     */
    public static final DCSyncVisitorItemEntityInfo INSTANCE = new DCSyncVisitorItemEntityInfo();

    public static final mb.g_2<DCSyncVisitorItem> uuidProperty = new mb.g_2<>(INSTANCE, 1, "uuid", "uuid");

    public static final mb.g_2<DCSyncVisitorItem> visitTimeProperty = new mb.g_2<>(INSTANCE, 2, "visitTime", "visitTime");

    public static final mb.g_2<DCSyncVisitorItem> isNewProperty;

    public static final mb.g_2<DCSyncVisitorItem> syncSeqProperty;

    public static final mb.g_2<DCSyncVisitorItem> syncOpTypeProperty;

    public static final mb.g_2<DCSyncVisitorItem>[] allProperties;

    static {
        // visitCount and localRead live only in allProperties, at indexes 2 and 6. Ids run 1 to 7
        // in array order, so entry i has id i + 1.
        mb.g_2<DCSyncVisitorItem> visitCountProperty = new mb.g_2<>(INSTANCE, 3, "visitCount", "visitCount");
        isNewProperty = new mb.g_2<>(INSTANCE, 4, "isNew", "isNew");
        syncSeqProperty = new mb.g_2<>(INSTANCE, 5, "syncSeq", "syncSeq");
        syncOpTypeProperty = new mb.g_2<>(INSTANCE, 6, "syncOpType", "syncOpType");
        allProperties = new mb.g_2[]{
                uuidProperty,
                visitTimeProperty,
                visitCountProperty,
                isNewProperty,
                syncSeqProperty,
                syncOpTypeProperty,
                new mb.g_2<>(INSTANCE, 7, "localRead", "localRead")
        };
    }


    @Override
    public final mb.g_2<DCSyncVisitorItem>[] h() {
        return allProperties;
    }

    @Override
    public final Class<DCSyncVisitorItem> i() {
        return DCSyncVisitorItem.class;
    }

    @Override
    public final String j() {
        return "DCSyncVisitorItem";
    }

    @Override
    public final ob.a_2<DCSyncVisitorItem> k() {
        return cursorFactory;
    }

    @Override
    public final ob.b_2<DCSyncVisitorItem> g() {
        return idGetter;
    }
}
