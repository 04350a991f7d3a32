/*
 * Persists DCSyncMessageItem through ObjectBox. The static block fixes a property id for each of
 * the twelve stored fields, and the factory creates cursors bound to a transaction and a native
 * handle. put writes the entity in two native calls that together fill the record and assign
 * msgId.
 */
package com.galbeto.core.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DCSyncMessageItemCursor extends Cursor {

    public static final int addressUuidId;

    public static final int msgTimeInMillsId;

    public static final int msgGenTimeInMillsId;

    public static final int directionId;

    public static final int msgDataId;

    public static final int msgTypeId;

    public static final int msgFromTypeId;

    public static final int msgStatusId;

    public static final int msgFlagId;

    public static final int syncOptypeId;

    public static final int hasReadId;

    public static final int syncSeqId;

    static {
        // Reading the EntityInfo field initializes that class before the ids are set; ids 2 to 13
        // are the property ids passed to the collect calls.
        Class<DCSyncMessageItem> entityClass = DCSyncMessageItemEntityInfo.entityClass;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        addressUuidId = 2;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        directionId = 3;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        msgTypeId = 4;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        msgStatusId = 5;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        msgTimeInMillsId = 6;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        msgGenTimeInMillsId = 7;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        msgFromTypeId = 8;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        msgFlagId = 9;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        hasReadId = 10;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        syncSeqId = 11;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        syncOptypeId = 12;
        entityClass = DCSyncMessageItemEntityInfo.entityClass;
        msgDataId = 13;
    }

    public  DCSyncMessageItemCursor(Transaction transaction, long cursorHandle, BoxStore store) {
        super(transaction, cursorHandle, DCSyncMessageItemEntityInfo.INSTANCE, store);
    }

    // The entity is written in two chunks; the second call completes the put and returns the id
    @Override
    public final long put(Object o) {
        DCSyncMessageItem item = (DCSyncMessageItem) o;
        byte[] msgData = item.msgData;
        // A null msgData gets property id 0 and is left out of the record.
        int msgDataPropertyId = msgData != null ? msgDataId : 0;
        // Flags 1 opens the put without a key: this chunk carries msgData, the address and two
        // time longs, and direction, msgType and msgStatus as ints.
        collect313311(cursor, 0L, 1, 0, (String) null, 0, (String) null, 0, (String) null,
                msgDataPropertyId, msgData, addressUuidId, item.addressUuid, msgTimeInMillsId,
                item.msgTimeInMills, msgGenTimeInMillsId, item.msgGenTimeInMills,
                directionId, item.direction, msgTypeId, item.msgType,
                msgStatusId, item.msgStatus, 0, 0.0F, 0, 0.0D);
        // Flags 2 completes the put under key msgId and returns the stored id, which is assigned
        // to msgId before returning. syncSeq takes the first long slot and msgFromType and msgFlag
        // ride in the other long slots, while syncOptype and hasRead (1 or 0) take int slots.
        return item.msgId = collect313311(cursor, item.msgId, 2, 0, (String) null, 0, (String) null, 0,
                (String) null, 0, (byte[]) null, syncSeqId, item.syncSeq,
                msgFromTypeId, item.msgFromType, msgFlagId, item.msgFlag,
                syncOptypeId, item.syncOptype, hasReadId, item.hasRead ? 1 : 0,
                0, 0, 0, 0.0F, 0, 0.0D);
    }

    public static final class SyncMessageItemCursorFactory implements CursorFactory<DCSyncMessageItem> {

        @Override
        public final Cursor<DCSyncMessageItem> createCursor(Transaction transaction, long cursorHandle, BoxStore store) {
            return new DCSyncMessageItemCursor(transaction, cursorHandle, store);
        }
    }
}
