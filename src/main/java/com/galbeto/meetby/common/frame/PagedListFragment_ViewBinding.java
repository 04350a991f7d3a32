package com.galbeto.meetby.common.frame;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.click.ViewFinder;

/**
 * Binds the four views of PagedListFragment. Each instance can be unbound once.
 */
public class PagedListFragment_ViewBinding implements Unbinder {

    public PagedListFragment target;

    public PagedListFragment_ViewBinding(PagedListFragment target, View source) {
        this.target = target;

        // Every view is looked up as required and cast to its field's type. The quoted text names
        // the field in any failure.
        target.topBarLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topbar, source, "field 'topBarLayout'"), R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerview, source, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.refresh_layout, source, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.btnFloat = ViewFinder.castView(ViewFinder.findRequiredView(R.id.btn_float_action, source, "field 'btnFloat'"), R.id.btn_float_action, "field 'btnFloat'", ImageView.class);
    }

    @Override
    public final void unbind() {
        PagedListFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the fragment's references to the views.
        target.topBarLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.btnFloat = null;
    }
}
