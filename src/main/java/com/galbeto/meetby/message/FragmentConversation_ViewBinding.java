/*
 * Butter Knife binding that assigns the fragment's top bar from the view with id topbar, failing
 * if that view is missing or of another type. It clears the field on unbind.
 */
package com.galbeto.meetby.message;

import android.view.View;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.Utils;

public class FragmentConversation_ViewBinding implements Unbinder {
    public FragmentConversation target;

    public FragmentConversation_ViewBinding(final FragmentConversation target, View source) {
        this.target = target;

        target.topBarLayout = Utils.castView(
                Utils.findRequiredView(source, R.id.topbar, "field 'topBarLayout'"),
                R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);

    }

    @Override
    public void unbind() {
        final FragmentConversation target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.topBarLayout = null;
    }
}
