/*
 * View binding for FragmentLocationChoose. The constructor finds the required views, stores the
 * list and continue button on the fragment, and attaches debounced listeners that call
 * onSaveButtonClicked and onClickBack. unbind reverses this by clearing the fragment's view fields
 * and both listeners.
 */
package com.galbeto.meetby.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import butterknife.internal.Utils;

public class FragmentLocationChoose_ViewBinding implements Unbinder {
    public FragmentLocationChoose target;

    public View view2;

    public View view3;

    public FragmentLocationChoose_ViewBinding(final FragmentLocationChoose target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is absent, so the layout must contain recyclerview,
        // btn_continue and btn_back.
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onSaveButtonClicked'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", QMUIRoundButton.class);
        view2 = view;
        view.setOnClickListener(new SaveClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
        view3 = view;
        view.setOnClickListener(new BackClickListener(target));
    }

    @Override
    public final void unbind() {
        FragmentLocationChoose target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above instead of clearing
        // twice.
        this.target = null;

        target.mRecyclerView = null;
        target.btnContinue = null;

        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
