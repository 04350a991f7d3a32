/*
 * Holds one synced message as public fields, with identity given by msgId: equals and hashCode use
 * only msgId, while sorting orders by msgGenTimeInMills.
 */
package com.galbeto.core.entity;

import io.objectbox.annotation.Entity;

@Entity
public class DCSyncMessageItem implements Comparable{
    public long msgId;
    public long addressUuid;
    public long msgTimeInMills;
    public long msgGenTimeInMills;
    public int direction;
    public byte[] msgData;
    public int msgType;
    public int msgFromType;
    public int msgStatus;
    public int msgFlag;
    public int syncOptype;
    public boolean hasRead;
    public long syncSeq;

    // Newest generation time first
    @Override
    public final int compareTo(Object o) {
        // The cast throws ClassCastException for any other type; equal generation times compare as
        // 0 whatever the msgIds are.
        DCSyncMessageItem otherItem = (DCSyncMessageItem) o;
        if (msgGenTimeInMills > otherItem.msgGenTimeInMills)
            return -1;
        else if (msgGenTimeInMills < otherItem.msgGenTimeInMills)
            return 1;
        else
            return 0;
    }

    /**
     * Objects that are not messages fall back to identity comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof DCSyncMessageItem) {
            return ((DCSyncMessageItem) o).msgId == msgId;
        } else {
            return super.equals(o);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the high and low 32 bits together, as Long.hashCode does: msgId 4294967298 (high
        // 1, low 2) gives 3.
        return (int) (msgId ^ (msgId >>> 32));
    }

    @Override
    public final String toString() {
        // Formats as msgId_addressUuid_direction, for example 7_42_1. hashCode is derived from
        // msgId only.
        return msgId +"_" + addressUuid + "_" + direction;
    }

    private final String TAG = "DCSyncMessageItem";
}
