// Stands in for ObjectBox's io.objectbox.Transaction (objectbox-java 2.x). The in-memory store has no
// transactions of its own; the app only passes this type on to its cursors.
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
