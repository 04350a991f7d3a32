package com.galbeto.core.entity;

public final class DCPurchaseItemEntityInfo implements mb.d_2<DCPurchaseItem> {

    public static final class PurchaseItemIdGetter implements ob.b_2<DCPurchaseItem> {
    }

    public static final DCPurchaseItemCursor.PurchaseItemCursorFactory cursorFactory = new DCPurchaseItemCursor.PurchaseItemCursorFactory();

    public static final PurchaseItemIdGetter idGetter = new PurchaseItemIdGetter();

    /**
     * INSTANCE must be assigned before the static block below, which passes it to each property.
     * Static fields initialise in text order, so moving the block higher would store null.
     */
    public static final DCPurchaseItemEntityInfo INSTANCE = new DCPurchaseItemEntityInfo();

    public static final mb.g_2<DCPurchaseItem> orderIdProperty;

    public static final mb.g_2<DCPurchaseItem>[] allProperties;

    static {
        mb.g_2<DCPurchaseItem> idProperty = new mb.g_2<>(INSTANCE, 1, "id", "id");
        orderIdProperty = new mb.g_2<>(INSTANCE, 2, "orderId", "orderId");
        // Array order follows the ids: index 0 holds id 1 and index 1 holds id 2.
        allProperties = new mb.g_2[]{idProperty, orderIdProperty};
    }

    @Override
    public final mb.g_2<DCPurchaseItem>[] h() {
        return allProperties;
    }

    @Override
    public final Class<DCPurchaseItem> i() {
        return DCPurchaseItem.class;
    }

    @Override
    public final String j() {
        return "DCPurchaseItem";
    }

    @Override
    public final ob.a_2<DCPurchaseItem> k() {
        return cursorFactory;
    }

    @Override
    public final ob.b_2<DCPurchaseItem> g() {
        return idGetter;
    }
}
