/*
 * Persists DCSyncRelationItem through ObjectBox with the same layout as the DCSyncRRelationItem
 * cursor. The factory creates cursors on a transaction and a native handle, and put writes uuid as
 * the key plus six fields in a single call.
 */
package com.galbeto.core.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DCSyncRelationItemCursor extends Cursor {

    public static final int relationTypeId;

    public static final int syncSeqId;

    public static final int relationInTimeId;

    public static final int syncOpTypeId;


    public static final int isNewId;

    public static final int localReadId;

    static{
        // The ids 2 to 7 fixed here pair each field with its slot in put.
        Class<DCSyncRelationItem> entityClass = DCSyncRelationItemEntityInfo.entityClass;
        entityClass = DCSyncRelationItemEntityInfo.entityClass;
        relationTypeId = 2;
        entityClass = DCSyncRelationItemEntityInfo.entityClass;
        syncSeqId = 3;
        entityClass = DCSyncRelationItemEntityInfo.entityClass;
        relationInTimeId = 4;
        entityClass = DCSyncRelationItemEntityInfo.entityClass;
        syncOpTypeId = 5;
        entityClass = DCSyncRelationItemEntityInfo.entityClass;
        isNewId = 6;
        entityClass = DCSyncRelationItemEntityInfo.entityClass;
        localReadId = 7;
    }

    public DCSyncRelationItemCursor(Transaction transaction, long cursorHandle, BoxStore store) {
        super(transaction, cursorHandle, DCSyncRelationItemEntityInfo.INSTANCE, store);
    }

    @Override
    public final long put(Object o) {
        DCSyncRelationItem item = (DCSyncRelationItem) o;
        // Flags 3 marks one complete chunk. syncSeq, relationType and relationInTime take the long
        // slots, syncOpType, isNew and localRead (1 or 0) take the int slots, and userInfo is left
        // out.
        long id = collect313311(this.cursor, item.uuid, 3, 0, (String) null, 0, (String) null, 0, (String) null, 0, (byte[]) null, syncSeqId, item.syncSeq, relationTypeId, item.relationType, relationInTimeId, item.relationInTime, syncOpTypeId, item.syncOpType, isNewId, item.isNew, localReadId, item.localRead ? 1 : 0, 0, 0.0F, 0, 0.0D);
        // Stores the returned id in uuid so the next put of this object targets the same record.
        item.uuid = id;
        return id;
    }

    public static final class SyncRelationItemCursorFactory implements CursorFactory<DCSyncRelationItem> {

        @Override
        public final Cursor<DCSyncRelationItem> createCursor(Transaction transaction, long cursorHandle, BoxStore store) {
            return new DCSyncRelationItemCursor(transaction, cursorHandle, store);
        }
    }
}
