/*
 * Applies one page result to its view model: on success it merges the page into the item list,
 * then it publishes the list and resets the load mode.
 */
package app.gallery;

import java.util.ArrayList;
import java.util.List;

public final class ResultCallback<T> implements PagedListViewModel.LoadCallback<T> {
    private final PagedListViewModel<T> viewModel;

    public ResultCallback(PagedListViewModel<T> viewModel) {
        this.viewModel = viewModel;
    }

    public final void onPageLoaded(boolean success, ArrayList<T> page, int cursor, boolean hasMore) {
        viewModel.loaded = true;
        List<T> items = viewModel.items.getValue();
        if (success) {
            // A returned cursor of 0, or an up-load, replaces the list; cursor 20 in the default
            // mode appends instead.
            if (PagedListViewModel.LOAD_MODE_UP == viewModel.loadMode || cursor == 0) {
                items.clear();
            }
            for (T item : page) {
                // Skips items already present by equals, so a repeated page adds nothing.
                if (!items.contains(item)) {
                    items.add(item);
                }
            }
            viewModel.cursor = cursor;
            viewModel.hasMore = hasMore;
        }
        // Published even when success is false, and loadMode resets either way; observers run
        // after the reset.
        viewModel.items.postValue(items);
        viewModel.loadMode = PagedListViewModel.LOAD_MODE_DEFAULT;
    }
}
