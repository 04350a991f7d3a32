package com.galbeto.meetby.common.widget;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * This forwards debounced clicks on the cancel button to onBtnClicked, which matches btn_cancel by
 * view id.
 */
public final class CancelClickListener extends DebouncedClickListener {
    public final SingleInputView singleInputView;

    public CancelClickListener(SingleInputView singleInputView) {
        this.singleInputView = singleInputView;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.singleInputView.onBtnClicked(view);
    }
}
