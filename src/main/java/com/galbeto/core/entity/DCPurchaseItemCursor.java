/*
 * Writes DCPurchaseItem objects into an ObjectBox store. The factory creates a cursor bound to a
 * transaction and a native cursor handle, and put flattens the entity into one native collect
 * call, then writes the id the store returns back into the item.
 */
package com.galbeto.core.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DCPurchaseItemCursor extends Cursor {

    public static final int orderIdId;

    static {
        PurchaseItemCursorFactory cursorFactory = DCPurchaseItemEntityInfo.cursorFactory;
        cursorFactory = DCPurchaseItemEntityInfo.cursorFactory;
        orderIdId = 2;
    }

    public DCPurchaseItemCursor(Transaction transaction, long cursorHandle, BoxStore store) {
        super(transaction, cursorHandle, DCPurchaseItemEntityInfo.INSTANCE, store);
    }

    @Override
    public final long put(Object o) {
        DCPurchaseItem item = (DCPurchaseItem) o;
        String orderId = item.getOrderId();
        // A property id of 0 leaves a null value out
        int orderIdPropertyId = orderId != null ? orderIdId : 0;
        // Flags 3 marks this single call as both the first and the last chunk of the object; id
        // goes in the key slot and orderId in the first string slot, and every other slot carries
        // property id 0.
        long id = collect313311(cursor, item.getId(), 3, orderIdPropertyId, orderId, 0, (String) null, 0, (String) null,
                0, (byte[]) null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0D);
        item.setId(id);
        return id;
    }

    public static final class PurchaseItemCursorFactory implements CursorFactory<DCPurchaseItem> {

        @Override
        public final Cursor<DCPurchaseItem> createCursor(Transaction transaction, long cursorHandle, BoxStore store) {
            return new DCPurchaseItemCursor(transaction, cursorHandle, store);
        }
    }
}
