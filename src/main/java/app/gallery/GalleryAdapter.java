/*
 * Abstract multi-view-type list adapter whose rows are IndexedItem wrappers; it opts into the
 * load-more module and starts with no data list.
 */
package app.gallery;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public abstract class GalleryAdapter<T> extends BaseMultiItemQuickAdapter<IndexedItem<T>, BaseViewHolder> implements LoadMoreModule {
    public GalleryAdapter() {
        super(null);
    }
}
