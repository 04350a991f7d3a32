/*
 * Base for settings screens built as a list of IndexedItems, where the index picks the row kind:
 * 100 and 101 use a QMUI section header/footer view, and 102 uses a QMUI common list item.
 * Subclasses supply rows through buildItems and fill them through bindSectionHeader and
 * applyDividerStyle, and prepareLazyView loads the rows into the adapter. Item views are created
 * in code, and rows of kind 102 are kept out of the recycled view pool.
 */
package com.galbeto.meetby.setting;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.CommonListFragment;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListSectionHeaderFooterView;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;

import app.gallery.IndexedItem;

public abstract class FragmentSettingBase extends CommonListFragment<Object> {

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public final void prepareLazyView() {
        super.prepareLazyView();
        // The default buildItems returns an empty list, so a subclass that does not override it
        // shows no rows.
        List<IndexedItem<Object>> dataSet = buildItems();
        adapter.setList(dataSet);
    }

    public List<IndexedItem<Object>> buildItems() {
        List<IndexedItem<Object>> list = new ArrayList<>();
        return list;
    }

    @Override
    public final void convertItem(BaseViewHolder helper, final IndexedItem<Object> item) {
        // Any other index is left unbound.
        if (101 == item.index || 100 == item.index) {
            QMUIGroupListSectionHeaderFooterView headerFooterView = (QMUIGroupListSectionHeaderFooterView) helper.itemView;
            bindSectionHeader(headerFooterView, item);
        } else if (102 == item.index) {
            QMUICommonListItemView itemView = (QMUICommonListItemView) helper.itemView;
            applyDividerStyle(itemView, item);
        }
    }

    @Override
    public final int getItemLayoutId() {
        return 0;
    }

    public void bindSectionHeader(QMUIGroupListSectionHeaderFooterView item, IndexedItem<Object> indexedItem) {
    }

    @Override
    public final View createItemView(int viewType) {
        // The view type picks the view class using the same codes as item.index in convertItem;
        // any other type returns null.
        if (102 == viewType) {
            QMUICommonListItemView itemView = new QMUICommonListItemView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Sets 15dp of padding above and below, keeps the side padding from the view's
            // defaults, and gives a minimum height of 60dp.
            int topBottomPadding = QMUIDisplayHelper.dpToPx(15);
            itemView.setPadding(itemView.getPaddingLeft(), topBottomPadding, itemView.getPaddingRight(), topBottomPadding);
            itemView.setLayoutParams(layoutParams);
            itemView.setMinHeight(QMUIDisplayHelper.dpToPx(60));
            return itemView;
        } else if (101 == viewType || 100 == viewType) {
            QMUIGroupListSectionHeaderFooterView itemView = new QMUIGroupListSectionHeaderFooterView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);
            return itemView;
        }
        return null;
    }

    @Override
    public final void setupRecyclerView() {
        super.setupRecyclerView();
        // keep styled list items out of the recycled view pool
        RecyclerView.RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
        // A pool size of 0 stops holders of type 102 from being pooled and drops those already
        // there.
        recycledViewPool.setMaxRecycledViews(102, 0);
    }

    public void applyDividerStyle(QMUICommonListItemView itemView, IndexedItem<Object> item) {
        // Resets first, so leftover text and styling are cleared before the divider is drawn.
        resetItemStyle(itemView);
        int dividerInset2 = 0;
        int dividerInset = 0;
        String color = "#D8D8D8";
        int dividerColor = Color.parseColor(color);
        // Draws a bottom divider with no insets, thickness 1 and a light grey color.
        itemView.updateBottomDivider(dividerInset2, dividerInset, 1, dividerColor);
    }

    public void resetItemStyle(QMUICommonListItemView itemView) {
        String color = "#D8D8D8";
        int dividerColor = Color.parseColor(color);
        // A thickness of 0 removes the bottom divider; applyDividerStyle adds it back afterwards.
        itemView.updateBottomDivider(0, 0, 0, dividerColor);

        itemView.setOrientation(1);
        itemView.setAccessoryType(0);
        itemView.getDetailTextView().setTextColor(ResourceUtils.getColor2(R.color.qmui_config_color_50_pure_black));
        // Text and detail text are cleared, so a subclass sets them fresh after each reset.
        itemView.setText(null);
        itemView.setDetailText(null);
    }
}
