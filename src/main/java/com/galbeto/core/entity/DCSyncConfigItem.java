/*
 * Keeps one synced configuration entry as an item id plus a raw byte value, with a sync sequence
 * and an operation type stored alongside. It is built either empty or from a
 * ProtocolSync.SyncConfigItem. Its value is read back as UTF-8 text, as an int or as a parsed
 * protobuf message, and toProtocolItem turns it back into a protocol item. Equality and hashing
 * depend on itemId alone, so two entries with the same id collide in sets and maps.
 */
package com.galbeto.core.entity;

import proto.ProtoParser;
import com.galbeto.pb.core.ProtocolSync;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.objectbox.annotation.Entity;

@Entity
public class DCSyncConfigItem {
    private long itemId;
    private long syncSeq;
    private int opType;
    private byte[] data;
    private ProtocolSync.SyncConfigItem item;

    public DCSyncConfigItem(ProtocolSync.SyncConfigItem item) {
        this.itemId = item.getItemId();
        this.data = item.getItemValue().toByteArray();
        this.syncSeq = 0L;
        this.opType = 2;
        this.item = item;
    }

    public DCSyncConfigItem() {
        this.itemId = -1L;
        this.syncSeq = 0L;
        this.opType = 0;
        this.data = null;
    }

    /**
     * Passes the key's decimal text as the fallback, so with no data, key 5 yields 5; data holding
     * the UTF-8 text 12 yields 12, and text that is not an integer makes Integer.valueOf throw
     * NumberFormatException.
     */
    public final int getIntValue(long key) {
        return Integer.valueOf(this.getStringValue(String.valueOf(key)));
    }

    public final <T extends MessageLite> T parseItemValue(Parser<T> parser) {
        if (this.data == null) {
            return null;
        } else {
            byte[] data = this.data;
            return ProtoParser.parseFrom(data, parser);
        }
    }

    /**
     * Returns defValue when data is null or the charset lookup fails; malformed bytes are replaced
     * during decoding rather than raising an exception.
     */
    public final String getStringValue(String defValue) {
        if (this.data == null) {
            return defValue;
        } else {
            try {
                return new String(this.data, "utf-8");
            } catch (Exception e) {
                return defValue;
            }
        }
    }

    public final byte[] getData() {
        return this.data;
    }

    public final long getItemId() {
        return this.itemId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DCSyncConfigItem) {
            return this.itemId == ((DCSyncConfigItem) o).itemId;
        } else {
            return super.equals(o);
        }
    }

    public final int getOpType() {
        return this.opType;
    }

    public final long getSyncSeq() {
        return this.syncSeq;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public final int hashCode() {
        return String.valueOf(this.itemId).hashCode();
    }

    public final void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public final void resetOpType() {
        this.opType = 2;
    }

    public final void setSyncSeq(long syncSeq) {
        this.syncSeq = syncSeq;
    }

    public final ProtocolSync.SyncConfigItem toProtocolItem() {
        ProtocolSync.SyncConfigItem.Builder builder = ProtocolSync.SyncConfigItem.newBuilder();
        // The cast keeps only the low 32 bits of itemId.
        builder.setItemId((int) this.itemId);
        builder.setItemValue(ByteString.copyFrom(this.data));
        builder.setOpType(this.opType);
        return builder.build();
    }

    @Override
    public final String toString() {
        return "itemId:" + this.itemId + " syncSeq:" + this.syncSeq;
    }
}
