/*
 * Writes DCUserInfo objects through ObjectBox's native cursor. put hands the uuid, updateTimeMs
 * and pbData to the store under the property ids declared here, and the nested factory creates one
 * cursor per transaction, bound to DCUserInfoEntityInfo.
 */
package com.galbeto.core.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class DCUserInfoCursor extends Cursor<DCUserInfo> {
    /**
     * These ids must match the numbers given to updateTimeMs and pbData in DCUserInfoEntityInfo.
     */
    public static final int updateTimeMsId = 2;
    public static final int pbDataId = 3;

    // 写入实体并回填uuid
    @Override
    public final long put(DCUserInfo entity) {
        byte[] pbData = entity.getPbData();
        // A property id of 0 leaves that value slot unused, so a null pbData is not written as a
        // value.
        int pbDataPropId = pbData != null ? pbDataId : 0;
        long newUuid = collect313311(this.cursor, entity.uuid, 3, 0,
                null, 0, null, 0, null, pbDataPropId, pbData, updateTimeMsId, entity.updateTimeMs, 0, 0L,
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The id returned by the store replaces entity.uuid, so the caller's object carries the
        // stored key.
        entity.uuid = newUuid;
        return newUuid;
    }

    public static final class DCUserInfoCursorFactory implements CursorFactory<DCUserInfo> {
        @Override
        public final Cursor<DCUserInfo> createCursor(Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
            return new DCUserInfoCursor(tx, cursor, boxStore);
        }
    }

    public DCUserInfoCursor(Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        // Binds the cursor to DCUserInfoEntityInfo.INSTANCE, which supplies the property layout.
        super(tx, cursor, DCUserInfoEntityInfo.INSTANCE, boxStore);
    }
}
