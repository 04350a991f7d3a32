package app.gallery;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.adapter.base.BaseListAdapter;
import app.adapter.module.AdapterModule;

/**
 * Rows are IndexedItem wrappers, and each wrapper's index is also its view type.
 */
public abstract class GalleryAdapter<T> extends BaseListAdapter<IndexedItem<T>, BaseViewHolder> implements AdapterModule {
    public GalleryAdapter() {
        super(null);
    }
}
