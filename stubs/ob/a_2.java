// Stands in for ObjectBox's io.objectbox.internal.CursorFactory (objectbox-java 2.x) under the name the
// EntityInfo classes' k() and DCUserInfoCursor use (ob.a_2, a = createCursor). The other cursors'
// factories implement it through io.objectbox.internal.CursorFactory, the name they use.
package ob;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface a_2<T> {
    Cursor<T> a(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
