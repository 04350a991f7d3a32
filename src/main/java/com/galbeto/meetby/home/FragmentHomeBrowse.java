/*
 * Shows a paged list of users from a fragment-scoped BrowseViewModel, each row with avatar,
 * display title and location text. Tapping a row opens the user's profile in a container activity,
 * passing the uuid through an argument bundle. The floating button and the empty-state button both
 * open a bottom-sheet filter, prefilled from the saved user filter setting, whose listener is a
 * FilterDialogHolder holding this fragment and the sheet. The floating button is shown only when
 * the last load returned data.
 */
package com.galbeto.meetby.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import browse.BrowseViewModel;
import browse.FilterDialogHolder;
import app.gallery.IndexedItem;
import app.gallery.PagedListViewModel;
import app.usersettings.UserSettingsManager;
import app.util2.ResourceUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.common.frame.PagedListFragment;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.galbeto.meetby.home.view.BrowseFilterView;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.pb.app.ProtocolAppSync;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentHomeBrowse extends PagedListFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Shows the sheet first and then copies the saved setting into the filter view's controls, so
     * the sheet appears with the stored age range, genders and location choice already applied.
     */
    public static void showFilterSheet(FragmentHomeBrowse fragment) {

        final BrowseFilterView filterView = new BrowseFilterView(fragment.getContext());

        QMUIBottomSheet builder = new QMUIBottomSheet(fragment.getContext(),
                R.style.QMUI_BottomSheet);

        QMUIPriorityLinearLayout.LayoutParams params = new QMUIPriorityLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setPriority(QMUIPriorityLinearLayout.LayoutParams.PRIORITY_DISPOSABLE);

        builder.addContentView(filterView, params);
        builder.show();

        // The saved setting may be null; then the controls keep their initial state and only the
        // action-button check below runs.
        ProtocolAppSync.UserFilterSetting userFilterSetting = UserSettingsManager.INSTANCE.getUserFilterSetting();
        final FilterDialogHolder selectListener = new FilterDialogHolder(fragment, builder);
        filterView.filterSetting = userFilterSetting;
        filterView.filterListener = selectListener;
        if (userFilterSetting != null) {
            if (userFilterSetting.getAgeRange() != null) {
                int minAge = (int) filterView.filterSetting.getAgeRange().getMinValue();
                int maxAge = (int) filterView.filterSetting.getAgeRange().getMaxValue();
                // Clamps the saved range into the seek bar's own bounds; with bar limits 18 and
                // 60, a saved range of 16 to 70 is shown as 18 to 60.
                int from = minAge < filterView.ageSeekBar.getMinProgress()
                        ? (int) filterView.ageSeekBar.getMinProgress() : minAge;
                int to = maxAge > filterView.ageSeekBar.getMaxProgress()
                        ? (int) filterView.ageSeekBar.getMaxProgress() : maxAge;
                filterView.ageSeekBar.setProgress(from, to);
            }
            // Only switches for genders present in the list are turned on; a switch whose gender
            // is absent is left as it was, not turned off.
            if (!ListUtils.isEmpty(filterView.filterSetting.getGendersList())) {
                for (ProtocolCommon.Gender gender : filterView.filterSetting.getGendersList()) {
                    if (gender == ProtocolCommon.Gender.Gender_Female) {
                        filterView.femaleSwitch.setChecked(true, true);
                        continue;
                    }
                    if (gender == ProtocolCommon.Gender.Gender_Male) {
                        filterView.maleSwitch.setChecked(true, true);
                    }
                }
            }
            // Location defaults to "anywhere" and flips to "nearby" only when the saved location
            // filter's type is the nearby type.
            filterView.anywhereSwitch.setChecked(true, true);
            filterView.nearbySwitch.setChecked(false, true);
            if (filterView.filterSetting.getLocFilter() != null
                    && filterView.filterSetting.getLocFilter().getType() == ProtocolAppSync.LocationFilter.LocationType.LocationTypeNearBy) {
                filterView.anywhereSwitch.setChecked(false, true);
                filterView.nearbySwitch.setChecked(true, true);
            }
        }
        // the action button needs at least one gender selected
        boolean genderSelected = filterView.maleSwitch.checked || filterView.femaleSwitch.checked;
        filterView.btnAction.setEnabled(genderSelected);
    }

    @Override
    public final PagedListViewModel createViewModel() {
        // Scoping the provider to this fragment returns the same BrowseViewModel instance for as
        // long as the fragment lives.
        return new ViewModelProvider(this).get(BrowseViewModel.class);
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.layout_browse_user_item;
    }

    @Override
    public final View getItemView(int index) {
        return null;
    }

    @Override
    public final void convertItem(BaseViewHolder helper, IndexedItem item) {
        // Each item's payload must be a DCUserInfo, which convertToItems guarantees by wrapping
        // only those.
        DCUserInfo userInfo = (DCUserInfo) item.item;

        ImageView avatar = helper.getView(R.id.avatar);
        String avatarUrl = userInfo.getSizedHeadUrl(
                ProtocolCommon.PictureSizeType.PicSizeTypeOriginal);
        // A light-gray placeholder fills the avatar until the original-size image loads;
        // centerCrop fills the view without distortion.
        Glide.with(this)
                .load(avatarUrl)
                .placeholder(new ColorDrawable(Color.LTGRAY))
                .centerCrop()
                .into(avatar);

        helper.<BaseTextView>getView(R.id.tv_name).setText(((DCUserInfo) item.item).getDisplayTitle());
        BaseTextView tvAddr = helper.getView(R.id.tv_location);

        String loc = ((DCUserInfo) item.item).getLocationText();
        tvAddr.setText(loc);

        // INVISIBLE rather than GONE keeps the location line's space, so rows with and without a
        // location keep the same height.
        if (ListUtils.isEmptyText(loc)) {
            tvAddr.setVisibility(View.INVISIBLE);
        } else {
            tvAddr.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final ArrayList convertToItems(List data) {
        ArrayList result = new ArrayList<>();
        for (Object obj : data) {
            DCUserInfo item = (DCUserInfo) obj;
            result.add(new IndexedItem(0, item, item.uuid));
        }
        return result;
    }

    @Override
    public final void onDataLoaded(List data) {
        super.onDataLoaded(data);
        // With no data the empty view takes over, and its own button opens the same filter sheet.
        if (ListUtils.isEmpty(data)) {
            btnFloat.setVisibility(View.GONE);
        } else {
            btnFloat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onLazyInit() {
        super.onLazyInit();

    }

    @Override
    public final void onItemClick(IndexedItem item, int position) {
        long uuid = ((DCUserInfo) item.item).uuid;
        FragmentUserProfile profileFragment = new FragmentUserProfile();
        profileFragment.userUuid = uuid;

        // The profile screen receives the uuid only through this bundle, stored under
        // "key_user_uuid" inside the "qmui_intent_fragment_arg" extra.
        Intent intent = QMUIFragmentActivity.intentOf(getContext(), ContainerActivity.class, FragmentUserProfile.class);
        Bundle bundle = new Bundle();
        bundle.putLong("key_user_uuid", ((DCUserInfo) item.item).uuid);
        intent.putExtra("qmui_intent_fragment_arg", bundle);
        startActivity(intent);
    }

    @Override
    public final void showEmptyTips() {
        super.showEmptyTips();
        emptyView.setDetailText(ResourceUtils.getString2(R.string.browse_user_empty_tips));
        emptyView.setButton(ResourceUtils.getString2(R.string.browse_user_adjust_filter), v -> {
            showFilterSheet(this);
        });
    }

    @Override
    public final void initTopBar() {
        // The browse tab shows only its title, with no left-side views such as a back button.
        topBarLayout.removeAllLeftViews();
        topBarLayout.setTitle(R.string.tab_user_browse);
    }

    @Override
    public final void initView() {
        super.initView();

        // Replaces the floating button's icon with the filter icon and makes it open the filter
        // sheet.
        btnFloat.setImageResource(R.mipmap.ic_user_filter);
        btnFloat.setOnClickListener(v -> {
            showFilterSheet(this);
        });
    }
}
