/*
 * Holds a stored purchase record's numeric id and order id, readable through accessors; only the
 * id has a setter.
 */
package com.galbeto.core.entity;

import io.objectbox.annotation.Entity;

@Entity
public class DCPurchaseItem {
    private long id;

    private String orderId;

    public final long getId() {
        return this.id;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setId(long id) {
        this.id = id;
    }
}
