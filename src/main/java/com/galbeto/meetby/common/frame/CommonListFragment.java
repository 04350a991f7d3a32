/*
 * Generic single-list screen over a fixed layout with a top bar and a RecyclerView. onLazyInit
 * builds the IndexedItemAdapter, its empty view and the click routing. initView then wires the
 * back button, the layout manager and the empty text. Because only onLazyInit creates adapter and
 * emptyView, it has to run before initView. Subclasses supply the item layout, the item views and
 * convertItem binding, and can override the click hooks or createLayoutManager.
 */
package com.galbeto.meetby.common.frame;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ResourceUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.gallery.IndexedItem;
import app.gallery.IndexedItemAdapter;

public abstract class CommonListFragment<T> extends BaseFragment implements IndexedItemAdapter.Host<T>
{
    public static final int NONE = 0;

    @BindView(R.id.top_bar) public QMUITopBarLayout topBar;
    @BindView(R.id.recyclerview) public RecyclerView recyclerView;

    public IndexedItemAdapter<T> adapter;
    public QMUIEmptyView emptyView;

    public ViewStub bottomStub;

    public abstract int getItemLayoutId();

    @Override
    public final void onViewReady() {
        // Looks the stub up once and keeps the reference for later calls.
        if (null == this.bottomStub)
            this.bottomStub = (ViewStub) this.findView(R.id.stub_bottom);
    }

    @Override
    public void onLazyInit()
    {
        this.emptyView = new QMUIEmptyView(this.getContext());
        adapter = new IndexedItemAdapter<>(this);
        adapter.setAdapterAnimation(new AlphaInAnimation());


        // Each adapter item is cast to IndexedItem<T> before being handed to onItemClick with its
        // position.
        adapter.setOnItemClickListener((a, v, position) -> onItemClick((IndexedItem<T>) a.getItem(position), position));
        adapter.setOnItemLongClickListener((a, v, position) -> onItemLongClick((IndexedItem) a.getItem(position)));

        adapter.setUseEmpty(true);
        adapter.setEmptyView(emptyView);

        // Load-more is disabled, so the list shows only what the adapter is given.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    public void showEmptyTips()
    {
        // The text is set on the empty view, which the adapter shows only while it has no items.
        this.emptyView.setDetailText(ResourceUtils.getString2(R.string.common_empty_tips));
    }

    public abstract void convertItem(BaseViewHolder holder, IndexedItem<T> item);


    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public abstract View createItemView(int viewType);

    public void setupRecyclerView() {
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip some
        // relayouts.
        recyclerView.setHasFixedSize(true);
    }

    public void setupTopBar()
    {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                CommonListFragment.this.popBackStack();
            }
        });
    }

    @Override
    public void initView() {

        this.setupTopBar();
        this.setupRecyclerView();
        this.showEmptyTips();
    }

    public boolean onItemLongClick(IndexedItem item) {
        return false;
    }

    public void onItemClick(IndexedItem<T> item, int position) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_simple_list_layout;
    }
}
