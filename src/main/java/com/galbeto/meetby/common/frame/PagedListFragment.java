/*
 * Abstract base for a fragment that shows a view model's paged list in a RecyclerView inside a
 * swipe-refresh layout, with a back-button top bar and an empty view. onLazyInit builds the
 * adapter and the view model and subscribes onDataLoaded to viewModel.items. initView wires the
 * list, and for FragmentHomeBrowse it also wires pull-to-refresh and the load-more footer;
 * onLazyResume calls requestData when the list is empty. requestData starts page 0 only when
 * viewModel.loadMode is 1 and sets it to 3 first, and onDataLoaded settles the spinner and footer
 * once the view model reports loaded with loadMode 1.
 */
package com.galbeto.meetby.common.frame;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.meetby.R;
import com.galbeto.meetby.home.FragmentHomeBrowse;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;

import app.gallery.IndexedItem;
import app.gallery.IndexedItemAdapter;
import app.gallery.PagedListViewModel;

/**
 * A reusable {@link BaseFragment} with paged-data list and observer.
 */
public abstract class PagedListFragment<T, VM extends PagedListViewModel<T>> extends BaseFragment implements IndexedItemAdapter.Host<T> {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Both are created in onLazyInit and stay null until then, which is why onStop checks adapter
     * for null.
     */
    public IndexedItemAdapter<T> adapter;
    public VM viewModel;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topBarLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btn_float_action)
    public ImageView btnFloat;
    /**
     * The null check keeps the first lookup, because an inflated ViewStub leaves the view
     * hierarchy and a later findView would not find it.
     */
    public ViewStub bottomStub = null;
    /**
     * Built in onLazyInit and set as the adapter's empty view; requestData turns on its loading
     * state when the fragment is not a home-browse one.
     */
    public QMUIEmptyView emptyView;

    public abstract VM createViewModel();

    /**
     * Called from onDataLoaded with each list that viewModel.items delivers; its result replaces
     * the adapter's whole list.
     */
    public abstract ArrayList convertToItems(List dataList);

    public abstract void convertItem(BaseViewHolder holder, IndexedItem<T> item);

    public abstract int getItemLayoutId();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public final void onViewReady() {
        if (bottomStub == null) {
            bottomStub = (ViewStub) findView(R.id.stub_bottom);
        }
    }

    @Override
    public void onLazyInit() {
        emptyView = new QMUIEmptyView(getContext());
        adapter = new IndexedItemAdapter<>(this);
        // Static library setting, so it sets the default footer view for adapters in general, not
        // only this one.
        LoadMoreModuleConfig.setDefLoadMoreView(new SimpleLoadMoreView());

        viewModel = createViewModel();

        // The clicked entry is cast to IndexedItem<T> and passed with its adapter position to
        // onItemClick, which does nothing unless a subclass overrides it.
        adapter.setOnItemClickListener((a, v, position) -> onItemClick((IndexedItem<T>) a.getItem(position), position));
        // Returning false leaves long clicks unconsumed.
        adapter.setOnItemLongClickListener((a, v, position) -> false);
        // Lets the empty view show even when the adapter also has a header.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setEmptyView(emptyView);
        // Load-more starts off; initView turns it on only for FragmentHomeBrowse.
        adapter.getLoadMoreModule().setEnableLoadMore(false);

        // Every value posted to items reaches onDataLoaded while this fragment's lifecycle is
        // active.
        viewModel.items.observe(this, this::onDataLoaded);
    }

    @Override
    public final void onLazyResume() {
        super.onLazyResume();

        // Requires items to hold a list, not null. An empty list calls requestData(true), so
        // opening the fragment with no data shows the loading state and fetches page 0.
        boolean hasData = viewModel.items.getValue().size() > 0;
        if (!hasData) {
            requestData(true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping clears the refresh spinner and re-enables load-more, undoing what
        // requestData(true) set even if that load has not finished.
        if (isHomeBrowse()) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
        if (this instanceof FragmentHomeBrowse) {
            if (adapter != null) {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
    }

    public void initTopBar() {
        // Adds a back arrow that pops the back stack; subclasses can override this to build a
        // different top bar.
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    }

    @Override
    public void initView() {
        initTopBar();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Tells RecyclerView that adapter changes do not change the list's own size.
        recyclerView.setHasFixedSize(true);

        if (isHomeBrowse()) {
            refreshLayout.setColorSchemeColors(ResourceUtils.getColor2(R.color.app_color_theme));
            // Pull-to-refresh calls requestData(false) because the gesture already shows the
            // spinner.
            refreshLayout.setOnRefreshListener(() -> requestData(false));
        }

        if (this instanceof FragmentHomeBrowse) {
            BaseLoadMoreModule loadMore = adapter.getLoadMoreModule();
            // The footer loads from viewModel.cursor rather than page 0 and leaves loadMode as it
            // is.
            loadMore.setOnLoadMoreListener(() -> viewModel.loadPage(viewModel.cursor, viewModel.callback));
            loadMore.setEnableLoadMore(true);
            // The footer shows even when the first page does not fill the screen, and with
            // autoLoadMore off, scrolling to it does not fetch the next page by itself.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
        }

        // Sets the empty view's detail text; subclasses can override showEmptyTips to change it.
        showEmptyTips();
    }

    /**
     * loadMode 1 is the only state that starts a load, and it is set to 3 before loadPage. For
     * example, a pull-to-refresh made while an earlier request left loadMode at 3 only changes the
     * spinner and fetches nothing.
     */
    public final void requestData(boolean usingLoading) {
        if (isHomeBrowse()) {
            if (usingLoading) {
                refreshLayout.setRefreshing(true);
                if (this instanceof FragmentHomeBrowse) {
                    // A full refresh turns the footer off so it cannot fetch a later page while
                    // page 0 loads; onDataLoaded or onStop turns it back on.
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
            if (viewModel.loadMode == 1) {
                viewModel.loadMode = 3;
                viewModel.loadPage(0, viewModel.callback);
            }
        } else {
            if (usingLoading) {
                // Fragments without pull-to-refresh use the empty view's loading state instead of
                // a spinner.
                emptyView.setLoadingShowing(true);
            }
            if (viewModel.loadMode == 1) {
                viewModel.loadMode = 3;
                viewModel.loadPage(0, viewModel.callback);
            }
        }
    }

    public void onItemClick(IndexedItem<T> itemDetails, int position) {
    }

    /**
     * loadedFlag is copied before setItems, so the adapter sees whether a page has arrived when it
     * gets the items. The spinner and footer are settled only when loaded is true and loadMode is
     * 1. onResumeTask runs whenever loaded is true.
     */
    public void onDataLoaded(List<T> response) {
        adapter.loadedFlag = viewModel.loaded;
        ArrayList itemList = convertToItems(response);

        // setList replaces the whole list, so each emission must carry every loaded item, not only
        // the newest page.
        adapter.setList(itemList);

        // Both conditions are needed, so an emission that arrives while loadMode is still 3 leaves
        // the spinner and footer as they are.
        if (viewModel.loaded && viewModel.loadMode == 1) {
            if (isHomeBrowse()) {
                refreshLayout.setRefreshing(false);
            }
            if (this instanceof FragmentHomeBrowse) {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                if (viewModel.hasMore) {
                    // mark the load-more footer as complete
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    // mark the load-more footer as ended
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
        if (viewModel.loaded) {
            onResumeTask();
        }
    }

    public void showEmptyTips() {
        emptyView.setDetailText(ResourceUtils.getString2(R.string.common_empty_tips));
    }

    public boolean isHomeBrowse() {
        // All the home-browse branches in this class use this check, which is true for
        // FragmentHomeBrowse and its subclasses.
        return this instanceof FragmentHomeBrowse;
    }

    public abstract View getItemView(int position);

    @Override
    public final View createItemView(int viewType) {
        return getItemView(viewType);
    }
}
