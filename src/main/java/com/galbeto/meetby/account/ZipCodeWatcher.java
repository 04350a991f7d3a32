/*
 * Copies zip-code text typed into a location row back into that row's item and the view model's
 * location builder, then republishes the built Location through locationData so observers see
 * every edit. Only afterTextChanged acts; the other two callbacks are empty.
 */
package com.galbeto.meetby.account;

import android.text.Editable;
import android.text.TextWatcher;

public final class ZipCodeWatcher implements TextWatcher {

    public final LocationViewModel.LocationAdapter adapter;
    public final LocationViewModel.LocationItem item;

    public ZipCodeWatcher(LocationViewModel.LocationAdapter adapter, LocationViewModel.LocationItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String zipCode = editable.toString();
        // The item is updated even without a listener, so a rebound row shows the typed value.
        item.location.name = zipCode;
        if (null != adapter.listener) {
            // The cast holds while the listener is a LocationSelectListener, which is the type the
            // adapter's constructor takes.
            LocationViewModel.LocationSelectListener listener = (LocationViewModel.LocationSelectListener) adapter.listener;
            listener.owner.locationBuilder.setZipCode(zipCode);
            // Runs on each edit; TextWatcher callbacks arrive on the UI thread, where setValue is
            // permitted.
            listener.owner.locationData.setValue(listener.owner.locationBuilder.build());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {

    }
}
