/*
 * Forwards each onDebouncedClick callback from the DebouncedClickListener parent to
 * SingleInputView.onBtnClicked with the same view, whose id then picks the action branch.
 */
package com.galbeto.meetby.common.widget;

import android.view.View;

import app.click.DebouncedClickListener;

public final class ActionClickListener extends DebouncedClickListener {
    public final SingleInputView singleInputView;

    public ActionClickListener(SingleInputView singleInputView) {
        super();
        this.singleInputView = singleInputView;
    }

    @Override
    public final void onDebouncedClick(View view) {
        singleInputView.onBtnClicked(view);
    }
}
