/*
 * Holds one synced user relation, keyed by uuid, with relation type, relation time, sync sequence,
 * operation type, a new flag and a local read flag; userInfo is not written by the cursor's put.
 * Equality and hashing use uuid alone, and ordering uses relationInTime.
 */
package com.galbeto.core.entity;

import com.galbeto.pb.core.ProtocolSync;

import io.objectbox.annotation.Entity;

@Entity
public class DCSyncRelationItem implements Comparable {
    public long uuid;
    public int relationType;
    public int relationInTime;
    public long syncSeq;
    public int syncOpType;
    public int isNew;
    public DCUserInfo userInfo;
    public boolean localRead;

    public DCSyncRelationItem() {
        uuid = 0l;
        syncSeq = 0l;
        syncOpType = 2;
    }

    public DCSyncRelationItem(long uuid, ProtocolSync.UserRelationType relationType) {
        this.uuid = uuid;
        this.relationType = relationType.getNumber();
        this.syncSeq = 0l;
        this.syncOpType = 2;
    }

    public DCSyncRelationItem(ProtocolSync.SyncRelationItem syncRelationItem) {
        this.uuid = syncRelationItem.getUuid();
        this.relationType = syncRelationItem.getRelation();
        this.relationInTime = syncRelationItem.getRelationInTime();
        this.syncSeq = 0l;
        this.syncOpType = 2;
        // getIsNewValue gives the enum's numeric value rather than the enum constant.
        this.isNew = syncRelationItem.getIsNewValue();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DCSyncRelationItem) {
            return uuid == ((DCSyncRelationItem) o).uuid;
        } else {
            return super.equals(o);
        }
    }

    @Override
    public final int hashCode() {
        return String.valueOf(uuid).hashCode();
    }

    @Override
    public final int compareTo(Object o) {
        // Sorts ascending by relationInTime, so the earliest relation comes first; ties return 0.
        DCSyncRelationItem otherItem = (DCSyncRelationItem) o;
        if (relationInTime < otherItem.relationInTime)
            return -1;
        else if (relationInTime > otherItem.relationInTime)
            return 1;
        else
            return 0;
    }

    @Override
    public final String toString() {
        // Object.toString calls the overridden hashCode, so the text ends in the hex hash of the
        // uuid's decimal string.
        return super.toString();
    }

    private static final String TAG = "DCSyncRelationItem";
}
