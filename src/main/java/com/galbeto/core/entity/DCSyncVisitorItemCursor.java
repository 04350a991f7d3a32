/*
 * Persists DCSyncVisitorItem through ObjectBox. The factory binds a cursor to a transaction and a
 * native handle, and put sends uuid as the key with six fields in one native call, writing the
 * returned id back into uuid.
 */
package com.galbeto.core.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DCSyncVisitorItemCursor extends Cursor {

    public static final int visitTimeId;

    public static final int visitCountId;


    public static final int isNewId;

    public static final int syncSeqId;

    public static final int syncOpTypeId;

    public static final int localReadId;

    static{
        // The property ids 2 to 7 fixed here name each field in put; userInfo has none.
        SyncVisitorItemCursorFactory cursorFactory = DCSyncVisitorItemEntityInfo.cursorFactory;
        cursorFactory = DCSyncVisitorItemEntityInfo.cursorFactory;
        visitTimeId = 2;
        cursorFactory = DCSyncVisitorItemEntityInfo.cursorFactory;
        visitCountId = 3;
        cursorFactory = DCSyncVisitorItemEntityInfo.cursorFactory;
        isNewId = 4;
        cursorFactory = DCSyncVisitorItemEntityInfo.cursorFactory;
        syncSeqId = 5;
        cursorFactory = DCSyncVisitorItemEntityInfo.cursorFactory;
        syncOpTypeId = 6;
        cursorFactory = DCSyncVisitorItemEntityInfo.cursorFactory;
        localReadId = 7;
    }

    public DCSyncVisitorItemCursor(Transaction transaction, long cursorHandle, BoxStore store) {
        super(transaction, cursorHandle, DCSyncVisitorItemEntityInfo.INSTANCE, store);
    }

    @Override
    public final long put(Object o) {
        DCSyncVisitorItem item = (DCSyncVisitorItem) o;
        // Flags 3 sends the object in one chunk. The long slots take visitTime, syncSeq and
        // visitCount (widened), and the int slots take isNew, syncOpType and localRead as 1 or 0.
        long id = Cursor.collect313311(this.cursor, item.uuid, 3, 0, (String) null, 0, (String) null, 0, (String) null, 0, (byte[]) null, visitTimeId, item.visitTime, syncSeqId, item.syncSeq, visitCountId, item.visitCount, isNewId, item.isNew, syncOpTypeId, item.syncOpType, localReadId, item.localRead ? 1 : 0, 0, 0.0F, 0, 0.0D);
        // Keeps uuid equal to the stored id so later puts update this record; a uuid of 0 makes
        // the store assign a fresh id, which then replaces it.
        item.uuid = id;
        return id;
    }

    public static final class SyncVisitorItemCursorFactory implements CursorFactory<DCSyncVisitorItem> {


        @Override
        public final Cursor<DCSyncVisitorItem> createCursor(Transaction transaction, long cursorHandle, BoxStore store) {
            return new DCSyncVisitorItemCursor(transaction, cursorHandle, store);
        }
    }
}
