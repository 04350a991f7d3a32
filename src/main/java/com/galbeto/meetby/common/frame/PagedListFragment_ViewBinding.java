/*
 * Butter Knife binding for PagedListFragment. The constructor finds the four @BindView views in
 * the inflated layout, checks their types and stores them on the fragment, and unbind clears them.
 * findRequiredView and castView throw when an id is missing or its view has another type, so the
 * layout must contain all four views.
 */
package com.galbeto.meetby.common.frame;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.Utils;

public class PagedListFragment_ViewBinding implements Unbinder {

    public PagedListFragment target;

    public PagedListFragment_ViewBinding(PagedListFragment target, View source) {
        this.target = target;

        target.topBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.topbar, "field 'topBarLayout'"), R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.btnFloat = Utils.castView(Utils.findRequiredView(source, R.id.btn_float_action, "field 'btnFloat'"), R.id.btn_float_action, "field 'btnFloat'", ImageView.class);
    }

    @Override
    public final void unbind() {
        PagedListFragment target = this.target;
        // Unbinding works only once, because target is nulled before the fields are cleared and a
        // second call then throws "Bindings already cleared.".
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topBarLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.btnFloat = null;
    }
}
