package com.galbeto.meetby.account;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * Forwards debounced clicks on the continue button to the fragment's onContinueClicked.
 */
public final class ContinueClickListener extends DebouncedClickListener {
    public final FragmentSignUpNameEmail target7;

    public ContinueClickListener(FragmentSignUpNameEmail target7) {
        super();
        this.target7 = target7;
    }

    @Override
    public final void onDebouncedClick(View view) {
        target7.onContinueClicked(view);
    }
}
