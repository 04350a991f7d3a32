/*
 * Debounced click listener for the back button of the location screen. It calls
 * FragmentLocationChoose.onClickBack, which leaves the screen through y.
 */
package com.galbeto.meetby.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    public final FragmentLocationChoose choose;

    public BackClickListener(FragmentLocationChoose choose) {
        this.choose = choose;
    }

    @Override
    public final void doClick(View view) {
        choose.onClickBack();
    }
}
