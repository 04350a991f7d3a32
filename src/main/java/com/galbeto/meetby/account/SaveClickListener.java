/*
 * Debounced click listener for the continue button of the location screen. It calls
 * FragmentLocationChoose.onSaveButtonClicked, which either looks up the zip or saves.
 */
package com.galbeto.meetby.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaveClickListener extends DebouncingOnClickListener {
    public final FragmentLocationChoose choose;

    public SaveClickListener(FragmentLocationChoose choose) {
        this.choose = choose;
    }

    @Override
    public final void doClick(View view) {
        choose.onSaveButtonClicked();
    }
}
