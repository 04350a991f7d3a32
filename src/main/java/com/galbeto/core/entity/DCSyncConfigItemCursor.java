/*
 * Persists DCSyncConfigItem through ObjectBox. The factory binds a new cursor to a transaction and
 * a native handle. put writes itemId as the key, together with data, syncSeq and opType, in a
 * single native call, and stores the returned id back into the item.
 */
package com.galbeto.core.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DCSyncConfigItemCursor extends Cursor {

    public static final int syncSeqId;

    public static final int opTypeId;

    public static final int dataId;

    static {
        SyncConfigItemCursorFactory cursorFactory = DCSyncConfigItemEntityInfo.cursorFactory;
        cursorFactory = DCSyncConfigItemEntityInfo.cursorFactory;
        syncSeqId = 2;
        cursorFactory = DCSyncConfigItemEntityInfo.cursorFactory;
        opTypeId = 3;
        cursorFactory = DCSyncConfigItemEntityInfo.cursorFactory;
        dataId = 4;
    }

    public DCSyncConfigItemCursor(Transaction transaction, long cursorHandle, BoxStore store) {
        super(transaction, cursorHandle, DCSyncConfigItemEntityInfo.INSTANCE, store);
    }

    @Override
    public final long put(Object o) {
        DCSyncConfigItem item = (DCSyncConfigItem) o;
        byte[] data = item.getData();
        // A property id of 0 leaves a null value out
        int dataPropertyId = data != null ? dataId : 0;
        // Flags 3 sends the whole object in one chunk; data uses the byte-array slot, and syncSeq
        // and opType fill the first two long slots, with opType widened from int.
        long id = collect313311(cursor, item.getItemId(), 3, 0, (String) null, 0, (String) null, 0,
                (String) null, dataPropertyId, data, syncSeqId, item.getSyncSeq(), opTypeId,
                item.getOpType(), 0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0D);
        // Writes back the store's id so that a later put of the same object updates that record.
        item.setItemId(id);
        return id;
    }

    public static final class SyncConfigItemCursorFactory implements CursorFactory<DCSyncConfigItem> {

        @Override
        public final Cursor<DCSyncConfigItem> createCursor(Transaction transaction, long cursorHandle, BoxStore store) {
            return new DCSyncConfigItemCursor(transaction, cursorHandle, store);
        }
    }
}
