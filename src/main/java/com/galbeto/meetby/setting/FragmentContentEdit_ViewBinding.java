package com.galbeto.meetby.setting;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseEditView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.click.ViewFinder;

/**
 * Binds top_bar and et_content from the given view onto the fragment's fields.
 */
public class FragmentContentEdit_ViewBinding implements Unbinder {
    public FragmentContentEdit target;

    public FragmentContentEdit_ViewBinding(FragmentContentEdit fragmentContentEdit, View view) {
        this.target = fragmentContentEdit;
        fragmentContentEdit.topBar = ViewFinder.castView(ViewFinder.findView(R.id.top_bar, view, "field 'topBar'"), R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
        fragmentContentEdit.edContent = ViewFinder.castView(ViewFinder.findView(R.id.et_content, view, "field 'edContent'"), R.id.et_content, "field 'edContent'", BaseEditView.class);
    }

    @Override
    public final void unbind() {
        FragmentContentEdit fragmentContentEdit = this.target;
        if (fragmentContentEdit != null) {
            // The target is cleared first, so any second unbind reaches the exception below.
            this.target = null;
            fragmentContentEdit.topBar = null;
            fragmentContentEdit.edContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
