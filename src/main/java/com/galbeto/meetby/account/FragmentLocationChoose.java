package com.galbeto.meetby.account;

import app.account.AccountManager;
import app.account.BaseManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binder.LifecycleBinder;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import common.ListUtils;

import app.callback.CallbackAdapter;
import app.callback.ResultDispatcher;

import app.gallery.LocationEffect;

import app.account2.MultiCallback;
import app.account2.UiCallback;

import app.profile.DialogHelper;
import helper.GeoDatabase;
import app.profile.GeoDatabaseHelper;
import app.profile.SafeCursor;

import java.util.ArrayList;
import java.util.List;

import app.usersettings.UserSettingsManager;

import app.sync.Key;

import app.signin.LocationPickListener;

import recycler.ItemClickListener;

import request.RequestTask;

import app.util2.Logger;

/**
 * Location picker. It edits a LocationViewModel shared through the host activity. Continue either
 * publishes the location or first resolves it from a zip code.
 */
public class FragmentLocationChoose extends BaseFragment {

    @BindView
    public RecyclerView mRecyclerView;
    @BindView
    public QMUIRoundButton btnContinue;
    public LocationViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_location_choose;
    }

    @Override
    public final void onLazyInit() {
        // Scoped to the activity, so other fragments of the same activity see the same location.
        viewModel = new ViewModelProvider(getActivity()).get(LocationViewModel.class);
        viewModel.locationData.e(FragmentLocationChoose.this, new Observer<ProtocolCommon.Location>() {
            @Override
            public void onChanged(ProtocolCommon.Location location) {
                // Needs a country plus a state or a zip code. For example, country 5, state 0, zip
                // "10001" enables it; country 0 never does.
                btnContinue.setEnabled(
                        location != null &&
                                (location.getCountryId() > 0 && location.getStateId() > 0 ||
                                        location.getCountryId() > 0 && !ListUtils.isEmptyText(location.getZipCode()))
                );
            }
        });
    }

    @Override
    public final void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(viewModel.adapter);
        mRecyclerView.setHasFixedSize(true);
        viewModel.adapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LocationViewModel.LocationItem item = viewModel.adapter.getItem(position);
                List<Key> options = null;
                // Type 1 lists countries, 2 lists states of the chosen country, and 3 fetches
                // cities from the server.
                if (item.itemType == 1) {
                    GeoDatabase database = GeoDatabaseHelper.getInstance();
                    // Read once and kept in GeoDatabaseHelper.countryList. If the query fails, the
                    // partial or empty result is kept as well.
                    ArrayList<Key> countries = GeoDatabaseHelper.countryList;
                    if (countries == null) {
                        countries = new ArrayList<>(300);
                        SafeCursor cursor = null;
                        try {
                            cursor = database.rawQuery("select id, name from country order by name asc");
                            if (cursor != null && cursor.moveToFirst()) {
                                do {
                                    countries.add(new Key(cursor.getInt(0), cursor.getString(1)));
                                } while (cursor.moveToNext());
                            }
                        } catch (Throwable e) {
                            Logger.error(GeoDatabaseHelper.TAG, "getCountryList failed", e.getMessage());
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        GeoDatabaseHelper.countryList = countries;
                    }
                    options = countries;
                } else if (item.itemType == 2) {
                    // States depend on the country already held in locationData.
                    final int countryId = viewModel.locationData.d().getCountryId();
                    options = GeoDatabaseHelper.getInstance().getStates(countryId);
                } else if (item.itemType == 3) {
                    // Cities arrive through the callbacks with code 3. options stays null here, so
                    // no picker opens below.
                    showLoadingDialog();
                    AccountManager accountManager = UserSettingsManager.INSTANCE.getAccountManager();
                    String countyId = String.valueOf(viewModel.currentLocation.getCityId());
                    String provinceId = String.valueOf(viewModel.currentLocation.getStateId());
                    ProtocolAccount.PullCitiesListReq req = ProtocolAccount.PullCitiesListReq.newBuilder()
                            .setCountyId(countyId).setProvinceId(provinceId).build();
                    RequestTask requestTask = ((BaseManager) accountManager.manager).getClient()
                            .sendRequest(req, ProtocolAccount.PullCitiesListResp.parser(), 27,
                                    ProtocolCmd.CsCmd.Cmd_CsPullCityListReq.name());
                    LifecycleBinder.bind(FragmentLocationChoose.this).attach(requestTask).subscribe(new CallbackAdapter(FragmentLocationChoose.this, 3), new MultiCallback(FragmentLocationChoose.this, 3));
                }
                if (options != null) {
                    final int pickerType = item.itemType;
                    // An empty option list opens no picker.
                    if (!ListUtils.isEmptyList(options)) {
                        DialogHelper.showOptionPicker(getContext(), options, new LocationPickListener(FragmentLocationChoose.this, pickerType));
                    }
                }
            }
        };
        // Rows are set only after the adapter and its click listener are in place.
        viewModel.adapter.setItems(viewModel.BuildItems());
    }

    @OnClick
    public void onClickBack() {
        y();
    }

    @OnClick
    public void onSaveButtonClicked() {
        // With a country and zip code but no state, the server fills in the rest. The answer goes
        // to the callbacks with code 4.
        if (viewModel.currentLocation.getCountryId() > 0 &&
                !ListUtils.isEmptyText(viewModel.currentLocation.getZipCode()) &&
                viewModel.currentLocation.getStateId() <= 0
        ) {
            //fill result by api
            showLoadingDialog();
            AccountManager accountManager = UserSettingsManager.INSTANCE.getAccountManager();
            String countryCode = String.valueOf(viewModel.currentLocation.getCountryId());
            String zipCode = viewModel.currentLocation.getZipCode();
            ProtocolAccount.GetCityStateInfoReq req = ProtocolAccount.GetCityStateInfoReq.newBuilder().setCountryCode(countryCode)
                    .setZipCode(zipCode).build();
            RequestTask requestTask = ((BaseManager) accountManager.manager).getClient()
                    .sendRequest(req, ProtocolAccount.GetCityStateInfoResp.parser(), 29,
                            ProtocolCmd.CsCmd.Cmd_CsGetCityStateInfoReq.name());
            LifecycleBinder.bind(FragmentLocationChoose.this).attach(requestTask).subscribe(new UiCallback(FragmentLocationChoose.this, 4), new ResultDispatcher(FragmentLocationChoose.this, 4));
        } else {
            // The event is sent only while attached to an activity; the screen is left either way.
            LocationEffect event = new LocationEffect(viewModel.locationData.d());
            if (getActivity() != null) {
                k();
                A.c(event);
            }
            y();
        }
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
