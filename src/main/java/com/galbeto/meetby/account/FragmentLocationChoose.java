/*
 * Location step of sign-up. It shares a LocationViewModel with its activity, lists location rows,
 * and enables continue once a country is set along with either a state or a zip code. Tapping a
 * country row opens a picker filled from the local geo database's country table, cached in
 * GeoDatabaseHelper.pendingList. A state row loads the states of the chosen country. A city row
 * asks the server instead, and callbacks tagged 3 handle the reply. Saving with a zip but no state
 * first requests city and state info (tag 4). Otherwise saving posts a LocationEffect with the
 * current location and leaves through y.
 */
package com.galbeto.meetby.account;

import app.account.AccountManager;
import app.account.BaseManager;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.util.ListUtils;

import app.callback.CallbackAdapter;
import app.callback.ResultDispatcher;

import app.gallery.LocationEffect;

import app.account2.MultiCallback;
import app.account2.UiCallback;

import app.profile.DialogHelper;
import app.profile.GeoDatabaseHelper;
import app.profile.SafeCursor;

import java.util.ArrayList;
import java.util.List;

import app.usersettings.UserSettingsManager;

import app.sync.Key;

import app.signin.LocationPickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.Observable;

import app.push.FcmTokenRefresher;
import app.util2.Logger;

public class FragmentLocationChoose extends BaseFragment {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.btn_continue)
    public QMUIRoundButton btnContinue;
    /**
     * Obtained with the activity as owner, so other fragments of the same activity share this
     * location. It is set in onLazyInit, which runs before initView reads its adapter.
     */
    public LocationViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_location_choose;
    }

    @Override
    public final void onLazyInit() {
        viewModel = new ViewModelProvider(getActivity()).get(LocationViewModel.class);
        viewModel.locationData.observe(FragmentLocationChoose.this, new Observer<ProtocolCommon.Location>() {
            @Override
            public void onChanged(ProtocolCommon.Location location) {
                // Example: country 5 with state 0 and an empty zip stays disabled; country 5 with
                // state 7, or with zip "12345", enables it; country 0 or a null location disables
                // it.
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
        // The adapter belongs to the view model, so its rows live as long as the activity rather
        // than this view.
        mRecyclerView.setAdapter(viewModel.adapter);
        mRecyclerView.setHasFixedSize(true);
        viewModel.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocationViewModel.LocationItem item = viewModel.adapter.getItem(position);
                List<Key> options = null;
                if (item.itemType == 1) {
                    GeoDatabaseHelper database = GeoDatabaseHelper.getInstance();
                    // Read once and kept in GeoDatabaseHelper.pendingList. If the query fails, the
                    // partial or empty result is kept as well.
                    ArrayList<Key> countries = GeoDatabaseHelper.pendingList;
                    if (countries == null) {
                        // 300 is only an initial capacity; the list grows as rows are added.
                        countries = new ArrayList<>(300);
                        SafeCursor cursor = null;
                        try {
                            cursor = database.query("select id, name from country order by name asc");
                            // moveToFirst is false for an empty table, leaving an empty list that
                            // is cached like any other result.
                            if (cursor != null && cursor.moveToFirst()) {
                                do {
                                    countries.add(new Key(cursor.getInt(0), cursor.getString(1)));
                                } while (cursor.moveToNext());
                            }
                        } catch (Throwable e) {
                            Logger.logError(GeoDatabaseHelper.TAG2, "getCountryList failed", e.getMessage());
                        } finally {
                            // Closed in finally so the cursor is released even when reading a row
                            // throws.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        GeoDatabaseHelper.pendingList = countries;
                    }
                    options = countries;
                } else if (item.itemType == 2) {
                    // Requires locationData to hold a value; if it is null this line throws
                    // NullPointerException.
                    final int countryId = viewModel.locationData.getValue().getCountryId();
                    options = GeoDatabaseHelper.getInstance().getStates(countryId);
                } else if (item.itemType == 3) {
                    // City rows open no picker here: options stays null, and the reply goes to the
                    // callback pair tagged 3.
                    showLoadingDialog();
                    FcmTokenRefresher accountManager = UserSettingsManager.INSTANCE.getCoreApi();
                    // Ids travel as decimal strings; for example country 5 and state 7 become "5"
                    // and "7", and an id of 0 becomes "0".
                    String countyId = String.valueOf(viewModel.locationBuilder.getCountryId());
                    String provinceId = String.valueOf(viewModel.locationBuilder.getStateId());
                    ProtocolAccount.PullCitiesListReq req = ProtocolAccount.PullCitiesListReq.newBuilder()
                            .setCountyId(countyId).setProvinceId(provinceId).build();
                    // The session must be an AccountManager; any other type throws
                    // ClassCastException at this cast.
                    Observable requestTask = ((AccountManager) accountManager.session).getAccountModule()
                            .sendRequest(req, ProtocolAccount.PullCitiesListResp.parser(), 27,
                                    ProtocolCmd.CsCmd.Cmd_CsPullCityListReq.name());
                    // RxLife ties the subscription to this fragment's lifecycle, so it is disposed
                    // when the fragment is destroyed.
                    RxLife.as(FragmentLocationChoose.this).apply(requestTask).subscribe(new CallbackAdapter(FragmentLocationChoose.this, 3), new MultiCallback(FragmentLocationChoose.this, 3));
                }
                if (options != null) {
                    final int pickerType = item.itemType;
                    // An empty list opens no picker. The row type goes to LocationPickListener so
                    // one listener class serves both countries and states.
                    if (!ListUtils.isEmptyList(options)) {
                        DialogHelper.showOptionPicker(getContext(), options, new LocationPickListener(FragmentLocationChoose.this, pickerType));
                    }
                }
            }
        });
        // Rows are set after the click listener, so the first row shown can already be tapped.
        viewModel.adapter.setList(viewModel.buildLocationItems());
    }

    @OnClick
    public void onClickBack() {
        y();
    }

    @OnClick
    public void onSaveButtonClicked() {
        // Example: country 5, zip "12345" and state 0 takes the server path. The same with state
        // 7, or with an empty zip, goes straight to the effect and leaves.
        if (viewModel.locationBuilder.getCountryId() > 0 &&
                !ListUtils.isEmptyText(viewModel.locationBuilder.getZipCode()) &&
                viewModel.locationBuilder.getStateId() <= 0
        ) {
            //fill result by api
            showLoadingDialog();
            FcmTokenRefresher accountManager = UserSettingsManager.INSTANCE.getCoreApi();
            String countryCode = String.valueOf(viewModel.locationBuilder.getCountryId());
            String zipCode = viewModel.locationBuilder.getZipCode();
            ProtocolAccount.GetCityStateInfoReq req = ProtocolAccount.GetCityStateInfoReq.newBuilder().setCountryCode(countryCode)
                    .setZipCode(zipCode).build();
            Observable requestTask = ((AccountManager) accountManager.session).getAccountModule()
                    .sendRequest(req, ProtocolAccount.GetCityStateInfoResp.parser(), 29,
                            ProtocolCmd.CsCmd.Cmd_CsGetCityStateInfoReq.name());
            // Tag 4 marks this as the city and state lookup for the shared callback classes.
            RxLife.as(FragmentLocationChoose.this).apply(requestTask).subscribe(new UiCallback(FragmentLocationChoose.this, 4), new ResultDispatcher(FragmentLocationChoose.this, 4));
        } else {
            LocationEffect event = new LocationEffect(viewModel.locationData.getValue());
            // The effect is posted only while attached to an activity, but y runs either way.
            if (getActivity() != null) {
                notifyEffect(event);
            }
            y();
        }
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
