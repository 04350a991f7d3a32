/*
 * Holds the location being edited in a single protobuf Location builder and publishes built
 * snapshots through locationData. buildLocationItems turns the builder's current state into
 * adapter rows: a country row always, then, once a country is chosen, either a zip-code row or
 * state and city rows. The adapter draws each row's label and value and attaches a ZipCodeWatcher
 * to zip rows. That watcher reaches back through the listener this view model hands the adapter,
 * so typed zip codes land in the same builder.
 */
package com.galbeto.meetby.account;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import android.app.Application;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.account.AppManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.meetby.R;
import com.galbeto.pb.core.ProtocolCommon;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.sync.Key;

import app.profile.GeoDatabaseHelper;

import app.util2.ResourceUtils;

public final class LocationViewModel extends AppManager {

    public LocationAdapter adapter;
    /**
     * Only mutable copy of the location; locationData starts with the builder's initial, unset
     * build.
     */
    public ProtocolCommon.Location.Builder locationBuilder = ProtocolCommon.Location.newBuilder();
    public MutableLiveData<ProtocolCommon.Location> locationData = new MutableLiveData<>(locationBuilder.build());

    public LocationViewModel(Application app) {
        super(app);
        // The listener keeps a reference to this view model so ZipCodeWatcher can reach
        // locationBuilder and locationData.
        LocationSelectListener listener = new LocationSelectListener(this);
        adapter = new LocationAdapter(listener);
    }

    public static final class LocationSelectListener implements LocationAdapter.LocationAdapterListener {
        public final LocationViewModel owner;

        public LocationSelectListener(LocationViewModel owner) {
            this.owner = owner;
        }
    }

    public final static class LocationItem implements MultiItemEntity {
        /**
         * 1 country, 2 state, 3 city, 4 zip code, matching the labels chosen in convert.
         */
        public int itemType;
        public Key location;

        @Override
        public final int getItemType() {
            return itemType;
        }
    }

    public static final class LocationAdapter extends BaseMultiItemQuickAdapter<LocationItem, BaseViewHolder> {

        public LocationAdapterListener listener;

        /**
         * Has no methods; ZipCodeWatcher casts the stored listener back to LocationSelectListener
         * to reach the view model.
         */
        public interface LocationAdapterListener {

        }

        public LocationAdapter(LocationSelectListener listener) {
            // Starts with no data; rows are supplied later.
            super(null);
            this.listener = listener;
            // Types 1 to 3 share one layout and type 4 uses the zip layout; convert expects both
            // layouts to contain tv_label and tv_value.
            addItemType(1, R.layout.layout_location_select_item);
            addItemType(2, R.layout.layout_location_select_item);
            addItemType(3, R.layout.layout_location_select_item);
            addItemType(4, R.layout.layout_location_zipcode);
        }

        @Override
        public final void convert(BaseViewHolder holder, LocationItem item) {
            int itemType = holder.getItemViewType();
            switch (itemType) {
                case 1:
                case 2:
                case 3:
                case 4:
                    holder.setText(R.id.tv_label,
                            itemType == 1 ? ResourceUtils.getString(R.string.common_country) :
                                    itemType == 2 ? ResourceUtils.getString(R.string.common_state) :
                                            itemType == 3 ? ResourceUtils.getString(R.string.common_city) :
                                                    itemType == 4 ? ResourceUtils.getString(R.string.common_zip_code) : "");
                    TextView valueView = holder.getView(R.id.tv_value);
                    // Rows are recycled, and the previous binding's watcher is stored as a tag
                    // keyed by R.id.tv_value. It is removed first; otherwise setting the new text
                    // would fire it and write into another item's location and the builder.
                    Object oldWatcher = valueView.getTag(R.id.tv_value);
                    if (oldWatcher instanceof TextWatcher) {
                        valueView.removeTextChangedListener((TextWatcher) oldWatcher);
                        valueView.setTag(R.id.tv_value, null);
                    }
                    // The value is set before any new watcher is attached, so this programmatic
                    // text never triggers a zip write-back.
                    holder.setText(R.id.tv_value, null != item.location ? item.location.name : "");
                    if (4 == itemType) {
                        TextWatcher zipWatcher = new ZipCodeWatcher(this, item);
                        valueView.addTextChangedListener(zipWatcher);
                        valueView.setTag(R.id.tv_value, zipWatcher);
                    }
                    break;
            }
        }
    }

    /**
     * Builds a fresh list on each call from the builder alone. Items for a country reached by zip
     * code are country and zip; otherwise country, an optional state row and an optional city row.
     */
    public final ArrayList<LocationItem> buildLocationItems() {
        ArrayList<LocationItem> items = new ArrayList<>();
        LocationItem item = new LocationItem();
        item.itemType = 1;
        item.location = new Key();
        item.location.id = locationBuilder.getCountryId();
        item.location.name = locationBuilder.getCountryName();
        items.add(item);

        // A country id of 0 or less means none is chosen, so only the country row is returned.
        if (locationBuilder.getCountryId() > 0) {
            GeoDatabaseHelper.getInstance();
            int selectedCountryId = locationBuilder.getCountryId();
            // These countries are entered by zip code instead of state and city.
            if (selectedCountryId == 1170 || selectedCountryId == 190 || selectedCountryId == 385 || selectedCountryId == 65) {
                // The zip row carries only the builder's zip code as its name; its id is left
                // unset.
                item = new LocationItem();
                item.itemType = 4;
                item.location = new Key();
                item.location.name = locationBuilder.getZipCode();
                items.add(item);
            } else {
                GeoDatabaseHelper helper = GeoDatabaseHelper.getInstance();
                boolean hasStates;
                int countryId = locationBuilder.getCountryId();
                // State lists are cached per country so later calls skip the database; a cached
                // empty list still counts as no states.
                List<Key> keys = GeoDatabaseHelper.cache.get(countryId);
                if (null != keys) {
                    hasStates = keys.size() > 0;
                } else {
                    List<Key> stateKeys = helper.getStates(countryId);
                    GeoDatabaseHelper.cache.put(countryId, stateKeys);
                    hasStates = !ListUtils.isEmpty(stateKeys);
                }

                // The state row appears only when the country has at least one state.
                if (hasStates) {
                    item = new LocationItem();
                    item.itemType = 2;
                    item.location = new Key();
                    item.location.id = locationBuilder.getStateId();
                    item.location.name = locationBuilder.getStateName();
                    items.add(item);
                }

                // The city row depends only on a chosen state, not on hasStates. For example, a
                // country with states and state id 0 yields country and state rows; with state id
                // 12 it also gets a city row.
                if (locationBuilder.getStateId() > 0) {
                    item = new LocationItem();
                    item.itemType = 3;
                    item.location = new Key();
                    item.location.id = locationBuilder.getCityId();
                    item.location.name = locationBuilder.getCityName();
                    items.add(item);
                }
            }
        }
        return items;
    }
}
