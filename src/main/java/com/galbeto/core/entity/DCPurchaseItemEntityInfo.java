/*
 * Describes the DCPurchaseItem entity to ObjectBox through one shared INSTANCE, which supplies the
 * entity class and stored name, the cursor factory used to read and write rows, the id getter, and
 * two property descriptors. Static fields initialize in textual order, so the factory, the id
 * getter and INSTANCE already exist when the static block builds the descriptors that reference
 * INSTANCE.
 */
package com.galbeto.core.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DCPurchaseItemEntityInfo implements EntityInfo<DCPurchaseItem> {

    public static final class PurchaseItemIdGetter implements IdGetter<DCPurchaseItem> {
    }

    public static final DCPurchaseItemCursor.PurchaseItemCursorFactory cursorFactory = new DCPurchaseItemCursor.PurchaseItemCursorFactory();

    public static final PurchaseItemIdGetter idGetter = new PurchaseItemIdGetter();

    /**
     * INSTANCE must stay above the static block; the descriptors built there pass it as their
     * entity, so it has to be assigned first.
     */
    public static final DCPurchaseItemEntityInfo INSTANCE = new DCPurchaseItemEntityInfo();

    public static final Property<DCPurchaseItem> orderIdProperty;

    public static final Property<DCPurchaseItem>[] allProperties;

    static {
        // The id descriptor is local to this block, so once initialization finishes only
        // allProperties at index 0 holds it.
        Property<DCPurchaseItem> idProperty = new Property<>(INSTANCE, 1, "id", "id");
        orderIdProperty = new Property<>(INSTANCE, 2, "orderId", "orderId");
        // The entries follow the property numbers 1 and 2, and getAllProperties returns this same
        // array.
        allProperties = new Property[]{idProperty, orderIdProperty};
    }

    @Override
    public final Property<DCPurchaseItem>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public final Class<DCPurchaseItem> getEntityClass() {
        return DCPurchaseItem.class;
    }

    @Override
    public final String getEntityName() {
        return "DCPurchaseItem";
    }

    @Override
    public final CursorFactory<DCPurchaseItem> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdGetter<DCPurchaseItem> getIdGetter() {
        return idGetter;
    }
}
