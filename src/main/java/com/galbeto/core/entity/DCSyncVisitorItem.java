/*
 * Holds one synced profile visit, keyed by uuid, with visit time, visit count, sync state and read
 * flags. It is built empty or from a ProtocolSync.SyncVisitorItem, and equality and hashing use
 * uuid alone.
 */
package com.galbeto.core.entity;

import com.galbeto.pb.core.ProtocolSync;

import io.objectbox.annotation.Entity;

@Entity
public class DCSyncVisitorItem {
    public long uuid;
    public long visitTime;
    public int visitCount;
    public long syncSeq;
    public int syncOpType;
    public int isNew;
    public DCUserInfo userInfo;
    public boolean localRead;

    public DCSyncVisitorItem(ProtocolSync.SyncVisitorItem syncVisitorItem) {
        this.uuid = syncVisitorItem.getUuid();
        this.visitTime = syncVisitorItem.getVisitTimeInSecond();
        this.visitCount = syncVisitorItem.getVisitCount();
        this.isNew = syncVisitorItem.getIsNewValue();
        this.syncSeq = 0l;
        // Unlike the relation items, the operation type comes from the protocol item rather than
        // being fixed at 2.
        this.syncOpType = syncVisitorItem.getOpType();
    }

    public DCSyncVisitorItem() {
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DCSyncVisitorItem) {
            return uuid == ((DCSyncVisitorItem) o).uuid;
        } else {
            return super.equals(o);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the uuid's decimal text, which matches equals on uuid.
        return String.valueOf(uuid).hashCode();
    }

    @Override
    public final String toString() {
        return "uuid :" + uuid + " visitTime:" + visitTime + " visitCount:" + visitCount;
    }

    private static final String TAG = "DCSyncVisitorItem";
}
