// Stands in for ObjectBox's io.objectbox.internal.CursorFactory (objectbox-java 2.x): makes an entity's
// generated Cursor. The code also names it ob.a_2 (with a = createCursor), which it extends.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> extends ob.a_2<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);

    @Override
    default Cursor<T> a(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        return createCursor(tx, cursorHandle, boxStoreForEntities);
    }
}
