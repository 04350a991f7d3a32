/*
 * Lets a user choose which genders, age range and location scope to browse, then saves that
 * choice. The constructor inflates the layout, binds the widgets and hangs a custom switch on each
 * of the four list rows. Each switch and the save button report to onClick. onClick disables save
 * while neither gender switch is on and keeps the two location switches opposite. On save it
 * merges the widget state into a copy of filterSetting, stores it, asks the holder's fragment to
 * reload and closes the dialog.
 */
package com.galbeto.meetby.home.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.CommonSwitchView;
import com.galbeto.pb.app.ProtocolAppSync;
import com.galbeto.pb.core.ProtocolCommon;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBarState;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.usersettings.UserSettingsManager;

import app.util2.ResourceUtils;

import browse.FilterDialogHolder;

public class BrowseFilterView extends QMUIConstraintLayout implements OnRangeChangedListener, View.OnClickListener {
    @BindView(R.id.switch_man)
    public QMUICommonListItemView itemMan;
    @BindView(R.id.switch_woman)
    public QMUICommonListItemView itemWoman;
    @BindView(R.id.switch_anywhere)
    public QMUICommonListItemView itemAnywhere;
    @BindView(R.id.switch_nearby)
    public QMUICommonListItemView itemNearby;
    @BindView(R.id.age_range)
    public RangeSeekBar ageSeekBar;
    @BindView(R.id.btn_save)
    public QMUIRoundButton btnAction;

    public CommonSwitchView maleSwitch, femaleSwitch, anywhereSwitch,  nearbySwitch;
    /**
     * Base setting copied on save, so anything the widgets don't cover carries over from it, as
     * does the age range when the seek bar lacks two thumbs. It must be set before save is tapped,
     * since toBuilder is called on it with no null check.
     */
    public ProtocolAppSync.UserFilterSetting filterSetting;
    /**
     * Save does nothing while this is null. Otherwise it must be a FilterDialogHolder, because
     * onClick casts it to reach the fragment and the dialog.
     */
    public FilterListener filterListener;

    public BrowseFilterView(Context context) {
        this(context, null);
    }

    public BrowseFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowseFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_browse_filter_view, this);
        ButterKnife.bind(this, this);

        ageSeekBar.setOnRangeChangedListener(this);
        // Starts the two thumbs at 18 and 98, so the default range covers those ages.
        ageSeekBar.setProgress(18, 98);

        itemMan.setBackgroundColor(Color.TRANSPARENT);
        itemAnywhere.setBackgroundColor(Color.TRANSPARENT);
        itemNearby.setBackgroundColor(Color.TRANSPARENT);
        itemWoman.setBackgroundColor(Color.TRANSPARENT);

        itemMan.setText(ResourceUtils.getString(R.string.common_man));
        itemWoman.setText(ResourceUtils.getString(R.string.common_woman));

        itemAnywhere.setText(ResourceUtils.getString(R.string.common_anywhere));
        itemNearby.setText(ResourceUtils.getString(R.string.common_nearby));

        // Each returned switch is kept in a field because onClick identifies the clicked view by
        // comparing it with these four references.
        maleSwitch = addAccessorySwitch(itemMan);
        femaleSwitch = addAccessorySwitch(itemWoman);
        anywhereSwitch = addAccessorySwitch(itemAnywhere);
        nearbySwitch = addAccessorySwitch(itemNearby);

        btnAction.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Gender switches toggle independently. After each toggle, save is enabled only if at
        // least one of them is on; for example, turning male off while female is off disables it.
        if (v == maleSwitch || v == femaleSwitch) {
            CommonSwitchView sv = (CommonSwitchView) v;
            sv.setChecked(!sv.checked, true);

            boolean canClick = false;
            if (maleSwitch.checked || femaleSwitch.checked) {
                canClick = true;
            }

            btnAction.setEnabled(canClick);
        } else if (v == anywhereSwitch || v == nearbySwitch) {

            CommonSwitchView sv = (CommonSwitchView) v;
            // The location switches act as a pair: the tapped one flips and the other is set to
            // its opposite, so exactly one is on afterwards. For example, tapping nearby while it
            // is off turns nearby on and anywhere off.
            boolean newChecked = !sv.checked;

            sv.setChecked(newChecked, true);

            if (sv == anywhereSwitch) {
                nearbySwitch.setChecked(!newChecked, true);
            } else {
                anywhereSwitch.setChecked(!newChecked, true);
            }
        } else if (v == btnAction) {
            if (filterListener != null) {

                ProtocolAppSync.UserFilterSetting.Builder builder = filterSetting.toBuilder();

                // Genders are rebuilt from the switches rather than appended to the copied list,
                // so a switch that is off drops its gender.
                builder.clearGenders();

                if (maleSwitch.checked) {
                    builder.addGenders(ProtocolCommon.Gender.Gender_Male);
                }

                if (femaleSwitch.checked) {
                    builder.addGenders(ProtocolCommon.Gender.Gender_Female);
                }

                SeekBarState[] seek = ageSeekBar.getRangeSeekBarState();

                // Only a two-thumb state is written; a null, empty or one-thumb state keeps the
                // age range copied from filterSetting. Thumb values are truncated, so 24.7 gives
                // 24.
                int len = seek == null || seek.length < 1 ? 0 : seek.length;
                if (len == 2) {
                    int min = (int) seek[0].value;
                    int max = (int) seek[1].value;

                    builder.setAgeRange(ProtocolCommon.IntValueRange.newBuilder()
                            .setMinValue(min)
                            .setMaxValue(max)
                            .build());
                }


                // Nearby being off always stores anywhere, even if neither switch was ever turned
                // on.
                if(nearbySwitch.checked) {
                    builder.setLocFilter(ProtocolAppSync.LocationFilter.newBuilder().setType(ProtocolAppSync.LocationFilter.LocationType.LocationTypeNearBy).build());
                } else {
                    builder.setLocFilter(ProtocolAppSync.LocationFilter.newBuilder().setType(ProtocolAppSync.LocationFilter.LocationType.LocationTypeAnyWhere).build());
                }

                // This throws ClassCastException if the listener is any other FilterListener.
                FilterDialogHolder holder = (FilterDialogHolder) filterListener;
                ProtocolAppSync.UserFilterSetting setting = builder.build();
                if (setting != null) {
                    // persist the filter under sync unit 106
                    UserSettingsManager.INSTANCE.saveSyncMessage(106L, setting);
                }
                // The reload is requested only after the new setting has been stored, and the
                // dialog closes last.
                holder.fragment.requestData(true);
                holder.dialog.dismiss();


            }
        }
    }

    /**
     * Puts a switch in the row's custom accessory slot and routes its clicks to onClick. The row
     * itself gets no click listener here, so only the switch toggles.
     */
    public final CommonSwitchView addAccessorySwitch(QMUICommonListItemView item) {
        item.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);

        CommonSwitchView switchView = new CommonSwitchView(getContext());
        switchView.setTintColor(Color.parseColor("#FF00FF"));
        item.getAccessoryContainerView().addView(switchView);
        switchView.setOnClickListener(this);

        return switchView;
    }

    /**
     * Has no methods; onClick casts the listener to FilterDialogHolder instead.
     */
    public interface FilterListener {
    }
}
