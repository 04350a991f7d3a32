/*
 * Wraps a list item with an index, which serves as its view type, and an id; two wrappers are
 * equal when id, index and item all match.
 */
package app.gallery;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class IndexedItem<T> implements MultiItemEntity {
    public int index;
    public T item;
    public long id;

    public IndexedItem(int index, @Nullable T item, long id) {
        this.index = index;
        this.item = item;
        this.id = id;
    }

    public IndexedItem() {
        // Always throws NullPointerException, so instances come only from the three-argument
        // constructor.
        throw null;
    }

    @Override
    public final int getItemType() {
        return index;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof IndexedItem) {
            IndexedItem<T> other = (IndexedItem<T>) obj;
            if (other.id == id && other.index == index) {
                T otherItem = other.item;
                // Two null items count as equal; a null item and a non-null item never do.
                if (otherItem == null && item == null) {
                    return true;
                } else if (otherItem == null && item != null) {
                    return false;
                } else if (otherItem != null && item == null) {
                    return false;
                } else {
                    return item.equals(otherItem);
                }
            }
        }
        return false;
    }
}
