package com.galbeto.meetby.account;

import android.view.View;

import app.click.b_2;

/**
 * Sends a click on the continue button to onSaveButtonClicked.
 */
public final class SaveClickListener extends b_2 {
    public final FragmentLocationChoose choose;

    public SaveClickListener(FragmentLocationChoose choose) {
        this.choose = choose;
    }

    @Override
    public final void a(View view) {
        choose.onSaveButtonClicked();
    }
}
