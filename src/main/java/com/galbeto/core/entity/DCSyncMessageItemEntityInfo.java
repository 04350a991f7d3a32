package com.galbeto.core.entity;

public final class DCSyncMessageItemEntityInfo implements mb.d_2<DCSyncMessageItem> {
    public static final Class<DCSyncMessageItem> entityClass = DCSyncMessageItem.class;


    public static final class SyncMessageItemIdGetter implements ob.b_2<DCSyncMessageItem> {
    }

    public static final DCSyncMessageItemCursor.SyncMessageItemCursorFactory cursorFactory = new DCSyncMessageItemCursor.SyncMessageItemCursorFactory();

    public static final SyncMessageItemIdGetter idGetter = new SyncMessageItemIdGetter();

    /**
     * INSTANCE must stay above allProperties, which passes it to every property, because static
     * fields initialise in text order.
     */
    public static final DCSyncMessageItemEntityInfo INSTANCE = new DCSyncMessageItemEntityInfo();


    @Override
    public final mb.g_2<DCSyncMessageItem>[] h() {
        return allProperties;
    }

    @Override
    public final Class<DCSyncMessageItem> i() {
        return entityClass;
    }

    @Override
    public final String j() {
        return "DCSyncMessageItem";
    }

    @Override
    public final ob.a_2<DCSyncMessageItem> k() {
        return cursorFactory;
    }

    @Override
    public final ob.b_2<DCSyncMessageItem> g() {
        return idGetter;
    }


    /**
     * Entry i has id i + 1, e.g. syncSeq is index 10 with id 11. There are no separate property
     * fields, so reordering the array changes which property each index returns.
     */
    public static final mb.g_2<DCSyncMessageItem>[] allProperties = new mb.g_2[]{
            new mb.g_2<>(INSTANCE, 1, "msgId", "msgId"),
            new mb.g_2<>(INSTANCE, 2, "addressUuid", "addressUuid"),
            new mb.g_2<>(INSTANCE, 3, "direction", "direction"),
            new mb.g_2<>(INSTANCE, 4, "msgType", "msgType"),
            new mb.g_2<>(INSTANCE, 5, "msgStatus", "msgStatus"),
            new mb.g_2<>(INSTANCE, 6, "msgTimeInMills", "msgTimeInMills"),
            new mb.g_2<>(INSTANCE, 7, "msgGenTimeInMills", "msgGenTimeInMills"),
            new mb.g_2<>(INSTANCE, 8, "msgFromType", "msgFromType"),
            new mb.g_2<>(INSTANCE, 9, "msgFlag", "msgFlag"),
            new mb.g_2<>(INSTANCE, 10, "hasRead", "hasRead"),
            new mb.g_2<>(INSTANCE, 11, "syncSeq", "syncSeq"),
            new mb.g_2<>(INSTANCE, 12, "syncOptype", "syncOptype"),
            new mb.g_2<>(INSTANCE, 13, "msgData", "msgData")
    };
}
