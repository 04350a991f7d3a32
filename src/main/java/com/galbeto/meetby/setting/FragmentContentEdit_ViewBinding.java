/*
 * Binds the top bar and the text field of FragmentContentEdit by view id when constructed, and
 * sets both back to null on unbind. Clearing target means a second unbind throws instead of
 * running again.
 */
package com.galbeto.meetby.setting;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.BaseEditView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.Utils;

public class FragmentContentEdit_ViewBinding implements Unbinder {
    public FragmentContentEdit target;

    public FragmentContentEdit_ViewBinding(FragmentContentEdit fragmentContentEdit, View view) {
        this.target = fragmentContentEdit;
        // castView checks the found view against the expected class. The quoted string names the
        // field in its error message.
        fragmentContentEdit.topBar = Utils.castView(view.findViewById(R.id.top_bar), R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
        fragmentContentEdit.edContent = Utils.castView(view.findViewById(R.id.et_content), R.id.et_content, "field 'edContent'", BaseEditView.class);
    }

    @Override
    public final void unbind() {
        FragmentContentEdit fragmentContentEdit = this.target;
        if (fragmentContentEdit != null) {
            this.target = null;
            fragmentContentEdit.topBar = null;
            fragmentContentEdit.edContent = null;
            return;
        }
        // Reached when unbind runs after target has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
