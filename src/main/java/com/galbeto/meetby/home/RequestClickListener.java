/*
 * Forwards clicks delivered through DebouncedClickListener's onDebouncedClick hook to the held
 * fragment's onClicked, passing the clicked view unchanged.
 */
package com.galbeto.meetby.home;

import android.view.View;

import app.click.DebouncedClickListener;

public final class RequestClickListener extends DebouncedClickListener {
    public final FragmentHomeInstant fragment;
    public RequestClickListener(FragmentHomeInstant fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onDebouncedClick(View view) {
        fragment.onClicked(view);
    }
}
