/*
 * Persists DCSyncRRelationItem through ObjectBox. The factory creates a cursor on a transaction
 * and a native handle, and put writes uuid as the key plus six fields in one native call, then
 * stores the returned id in uuid.
 */
package com.galbeto.core.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DCSyncRRelationItemCursor extends Cursor {

    public static final int relationTypeId;

    public static final int syncSeqId;

    public static final int relationInTimeId;

    public static final int syncOpTypeId;


    public static final int isNewId;

    public static final int localReadId;

    static{
        // Property ids 2 to 7 set here are the ones put passes with each value.
        Class<DCSyncRRelationItem> entityClass = DCSyncRRelationItemEntityInfo.entityClass;
        entityClass = DCSyncRRelationItemEntityInfo.entityClass;
        relationTypeId = 2;
        entityClass = DCSyncRRelationItemEntityInfo.entityClass;
        syncSeqId = 3;
        entityClass = DCSyncRRelationItemEntityInfo.entityClass;
        relationInTimeId = 4;
        entityClass = DCSyncRRelationItemEntityInfo.entityClass;
        syncOpTypeId = 5;
        entityClass = DCSyncRRelationItemEntityInfo.entityClass;
        isNewId = 6;
        entityClass = DCSyncRRelationItemEntityInfo.entityClass;
        localReadId = 7;
    }

    public DCSyncRRelationItemCursor(Transaction transaction, long cursorHandle, BoxStore store) {
        super(transaction, cursorHandle, DCSyncRRelationItemEntityInfo.INSTANCE, store);
    }

    @Override
    public final long put(Object o) {
        DCSyncRelationItem item = (DCSyncRRelationItem) o;
        // Flags 3 sends the object whole. The long slots carry syncSeq, relationType and
        // relationInTime (the two ints widened), the int slots carry syncOpType, isNew and
        // localRead as 1 or 0, and userInfo is not written.
        long id = collect313311(this.cursor, item.uuid, 3, 0, (String) null, 0, (String) null, 0, (String) null, 0, (byte[]) null, syncSeqId, item.syncSeq, relationTypeId, item.relationType, relationInTimeId, item.relationInTime, syncOpTypeId, item.syncOpType, isNewId, item.isNew, localReadId, item.localRead ? 1 : 0, 0, 0.0F, 0, 0.0D);
        // The returned id replaces uuid, so the object's key and its uuid stay the same value.
        item.uuid = id;
        return id;
    }

    public static final class SyncRRelationItemCursorFactory implements CursorFactory<DCSyncRRelationItem> {

        @Override
        public final Cursor<DCSyncRRelationItem> createCursor(Transaction transaction, long cursorHandle, BoxStore store) {
            return new DCSyncRRelationItemCursor(transaction, cursorHandle, store);
        }
    }
}
