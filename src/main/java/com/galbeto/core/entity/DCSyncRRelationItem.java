/*
 * Stores a relation item of the same shape as DCSyncRelationItem in its own entity, with
 * constructors passing straight to the parent.
 */
package com.galbeto.core.entity;

import com.galbeto.pb.core.ProtocolSync;

import io.objectbox.annotation.Entity;

@Entity
public class DCSyncRRelationItem extends DCSyncRelationItem {
    private final static String TAG = "DCSyncRRelationItem";

    public DCSyncRRelationItem() {
    }

    public DCSyncRRelationItem(long uuid, ProtocolSync.UserRelationType relationType) {
        super(uuid, relationType);
    }

    public DCSyncRRelationItem(ProtocolSync.SyncRelationItem syncRelationItem) {
        super(syncRelationItem);
    }

    @Override
    public final boolean equals(Object o) {
        // Any DCSyncRelationItem with the same uuid counts as equal, including an instance of the
        // parent class.
        if (o instanceof DCSyncRelationItem) {
            return uuid == ((DCSyncRelationItem) o).uuid;
        } else {
            return super.equals(o);
        }
    }
}
