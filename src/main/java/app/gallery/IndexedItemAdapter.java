package app.gallery;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The list adapter of the list screens: each row's view type is its item's index, and the host
 * screen builds (from its item layout, or in code) and fills the rows.
 */
public class IndexedItemAdapter<T> extends GalleryAdapter<T> {
    /** A list screen that builds and fills this adapter's rows. */
    public interface Host<T> {
        /** The row layout, or 0 when rows are built by createItemView. */
        int getItemLayoutId();

        View createItemView(int viewType);

        void convertItem(BaseViewHolder holder, IndexedItem<T> item);
    }

    public final Host<T> host;
    /** Whether the view model had loaded a page when the items were last set. */
    public boolean loadedFlag;

    public IndexedItemAdapter(Host<T> host) {
        this.host = host;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = host.getItemLayoutId();
        return layout != 0 ? createBaseViewHolder(parent, layout) : new BaseViewHolder(host.createItemView(viewType));
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexedItem<T> item) {
        host.convertItem(holder, item);
    }
}
