package com.galbeto.meetby.account;

import android.view.View;

import app.click.b_2;

/**
 * Sends a click on the back view to onClickBack.
 */
public final class BackClickListener extends b_2 {
    public final FragmentLocationChoose choose;

    public BackClickListener(FragmentLocationChoose choose) {
        this.choose = choose;
    }

    @Override
    public final void a(View view) {
        choose.onClickBack();
    }
}
