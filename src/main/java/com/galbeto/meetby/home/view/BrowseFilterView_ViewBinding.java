/*
 * Sets BrowseFilterView's six @BindView fields from views found in a source view, and nulls them
 * again on unbind. ButterKnife.bind finds this class by the target's class name.
 */
package com.galbeto.meetby.home.view;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.jaygoo.widget.RangeSeekBar;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import butterknife.internal.Utils;

public class BrowseFilterView_ViewBinding implements Unbinder {
    public BrowseFilterView target;

    public BrowseFilterView_ViewBinding(BrowseFilterView target, View source) {
        this.target = target;

        // findRequiredView throws when an id is absent from source, and castView throws when the
        // view is not of the given class, so a mismatched layout fails here at construction. The
        // quoted field name goes into the error message.
        target.itemMan = Utils.castView(Utils.findRequiredView(source, R.id.switch_man, "field 'itemMan'"), R.id.switch_man, "field 'itemMan'", QMUICommonListItemView.class);
        target.itemWoman = Utils.castView(Utils.findRequiredView(source, R.id.switch_woman, "field 'itemWoman'"), R.id.switch_woman, "field 'itemWoman'", QMUICommonListItemView.class);
        target.itemAnywhere = Utils.castView(Utils.findRequiredView(source, R.id.switch_anywhere, "field 'itemAnywhere'"), R.id.switch_anywhere, "field 'itemAnywhere'", QMUICommonListItemView.class);
        target.itemNearby = Utils.castView(Utils.findRequiredView(source, R.id.switch_nearby, "field 'itemNearby'"), R.id.switch_nearby, "field 'itemNearby'", QMUICommonListItemView.class);
        target.ageSeekBar = Utils.castView(Utils.findRequiredView(source, R.id.age_range, "field 'ageSeekBar'"), R.id.age_range, "field 'ageSeekBar'", RangeSeekBar.class);
        target.btnAction = Utils.castView(Utils.findRequiredView(source, R.id.btn_save, "field 'btnAction'"), R.id.btn_save, "field 'btnAction'", QMUIRoundButton.class);
    }

    @Override
    public final void unbind() {
        // unbind works only once: the target reference is cleared first, so a second call throws.
        // The four accessory switches are not bound views and stay set.
        BrowseFilterView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemMan = null;
        target.itemWoman = null;
        target.itemAnywhere = null;
        target.itemNearby = null;
        target.ageSeekBar = null;
        target.btnAction = null;
    }
}
