package com.galbeto.meetby.common.frame;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ResourceUtils;

import adapter.AdapterConfig;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import support.FadeInAnimation;
import support.ItemClickListener;
import support.ItemLongClickListener;
import support.PhotoAdapter;

import app.gallery.IndexedItem;

/**
 * List screen base with a top bar, a RecyclerView and an empty view; the layout is always
 * fragment_simple_list_layout.
 */
public abstract class CommonListFragment<T> extends BaseFragment
{
    public static final int NONE = 0;

    @BindView(R.id.top_bar) public QMUITopBarLayout topBar;
    @BindView(R.id.recyclerview) public RecyclerView recyclerView;

    public PhotoAdapter adapter;
    public QMUIEmptyView emptyView;

    public ViewStub bottomStub;

    public abstract int getItemLayoutId();

    @Override
    public final void onViewReady() {
        // The stub is looked up once; later calls keep the first result.
        if (null == this.bottomStub)
            this.bottomStub = (ViewStub) this.findView(R.id.stub_bottom);
    }

    @Override
    public void onLazyInit()
    {
        this.emptyView = new QMUIEmptyView(this.getContext());
        adapter = new PhotoAdapter(this);
        AdapterConfig.setItemAnimation(new FadeInAnimation());


        adapter.onItemClickListener = new ItemClickListener(this);
        adapter.onItemLongClickListener = new ItemLongClickListener(this);

        // Paging is off; the empty view shows whenever the adapter holds no items.
        adapter.useEmptyView = true;
        adapter.setEmptyView(emptyView);

        adapter.loadMoreEnabled = false;
    }

    public void showEmptyTips()
    {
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
        // Declares that content changes never change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
    }

    public void setupTopBar()
    {
        // The top bar's back control pops the back stack.
        topBar.c().setOnClickListener(new View.OnClickListener() {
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
