/*
 * Applies a location picked in an option dialog to the fragment's location view model, then
 * refreshes the list adapter and publishes the rebuilt location. The picker type fixed at
 * construction decides which level is set and how much of the levels below it is reset. Picking a
 * higher level therefore discards choices made beneath it.
 */
package app.signin;

import app.profile.DialogHelper;

import app.sync.Key;

import com.galbeto.meetby.account.FragmentLocationChoose;
import com.galbeto.meetby.account.LocationViewModel;

import java.util.ArrayList;

public final class LocationPickListener implements DialogHelper.OptionSelectListener
{
    public final FragmentLocationChoose fragment;
    public final int pickerType;

    public LocationPickListener(FragmentLocationChoose fragmentLocationChoose, int i)
    {
        this.fragment = fragmentLocationChoose;
        this.pickerType = i;
    }

    /** Applies the picked country (1), state (2) or city (3) to the location being edited. */
    @Override
    public final void onOptionSelected(ArrayList arrayList)
    {
        LocationViewModel viewModel;
        Key key;
        // Any pickerType other than 1, 2 or 3 changes nothing.
        int i = this.pickerType;
        if (1 == i)
        {
            viewModel = this.fragment.viewModel;
            // Only the first picked element is used, and an empty list throws
            // IndexOutOfBoundsException.
            key = (Key) arrayList.get(0);
            // A new country clears the whole builder first, dropping state, city and zip code.
            viewModel.locationBuilder.clear();
            viewModel.locationBuilder.setCountryId(key.id);
            viewModel.locationBuilder.setCountryName(key.name);
            // The adapter list is rebuilt from the builder after it changes and before the built
            // location is posted.
            viewModel.adapter.setList(viewModel.buildLocationItems());
            viewModel.locationData.setValue(viewModel.locationBuilder.build());
        }
        else if (2 == i)
        {
            viewModel = this.fragment.viewModel;
            key = (Key) arrayList.get(0);
            viewModel.locationBuilder.setStateId(key.id);
            viewModel.locationBuilder.setStateName(key.name);
            // A new state keeps the country but clears city id, city name and zip code.
            viewModel.locationBuilder.clearCityId();
            viewModel.locationBuilder.clearCityName();
            viewModel.locationBuilder.clearZipCode();
            viewModel.adapter.setList(viewModel.buildLocationItems());
            viewModel.locationData.setValue(viewModel.locationBuilder.build());
        }
        else if (3 == i)
        {
            viewModel = this.fragment.viewModel;
            key = (Key) arrayList.get(0);
            // A new city changes only the city id and name, and the zip code is kept as it was.
            viewModel.locationBuilder.setCityId(key.id);
            viewModel.locationBuilder.setCityName(key.name);
            viewModel.adapter.setList(viewModel.buildLocationItems());
            viewModel.locationData.setValue(viewModel.locationBuilder.build());
        }
    }
}
