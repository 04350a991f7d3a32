/*
 * Privacy settings list with two section headers (type 101, ids 1350 and 1351, titled in
 * bindSectionHeader) and three switch rows (type 102). applyDividerStyle maps each row id to a
 * user setting key and shows the switch in the stored state. A tap writes the new state, but
 * turning a switch on is allowed only for gold members. Other users are sent to the VIP purchase
 * screen instead.
 */
package com.galbeto.meetby.setting;

import android.view.View;

import app.profile.ActivityLauncher;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.CommonSwitchView;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListSectionHeaderFooterView;

import app.gallery.IndexedItem;
import app.usersettings.UserSettingsManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentSettingPrivacy extends FragmentSettingBase {

  public static final int defaultFlag = 0;

  @Override
  public final void setupTopBar() {
    super.setupTopBar();
    topBar.setTitle(R.string.setting_item_name_privacy_setting);
  }

  @Override
  public final List<IndexedItem<Object>> buildItems() {
    ArrayList<IndexedItem<Object> > list = new ArrayList<>();
    list.add(new IndexedItem(101, (Object) null , 1350L));
    list.add(new IndexedItem(102, (Object) null , 1300L));
    list.add(new IndexedItem(102, (Object) null , 1301L));
    list.add(new IndexedItem(101, (Object) null , 1351L));
    list.add(new IndexedItem(102, (Object) null , 1302L));

    return list;
  }

  @Override
  public final void applyDividerStyle(QMUICommonListItemView qmuiCommonListItemView, IndexedItem<Object> item) {
    super.applyDividerStyle(qmuiCommonListItemView, item);

    qmuiCommonListItemView.setAccessoryType(3);

    // The key stays 0 and the flag stays false for any id other than 1300, 1301 or 1302.
    int userSettingKey = 0;
    final CommonSwitchView switchView = new CommonSwitchView(getContext());
    qmuiCommonListItemView.getAccessoryContainerView().addView(switchView);

    long itemId = item.id;
    boolean flag = false;
    if (1300L == itemId) {
      qmuiCommonListItemView.setText("VIP Members Only");
      userSettingKey = 505;
      flag = UserSettingsManager.INSTANCE.isUserFlagOn(userSettingKey);

    } else if (1301L == itemId) {
      qmuiCommonListItemView.setText("Photo Verified Members Only");
      userSettingKey = 506;
      flag = UserSettingsManager.INSTANCE.isUserFlagOn(userSettingKey);

    } else if (1302L == itemId) {
      qmuiCommonListItemView.setText("Photo Verified Members Only");
      userSettingKey = 507;
      flag = UserSettingsManager.INSTANCE.isUserFlagOn(userSettingKey);
    }

    // Unlike the main screen, the switch shows the stored flag directly rather than its inverse.
    switchView.setChecked(flag, false);
    // Copied into a final local so the click listener can capture it.
    final int capturedKey = userSettingKey;
    switchView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        int newState = !switchView.checked ? 1 : 0;
        // turning a permission on requires VIP
        if (newState == 0 || UserSettingsManager.INSTANCE.isGoldMember()) {
          switchView.setChecked(newState != 0, true);
          UserSettingsManager.INSTANCE.setUserConfig(newState, capturedKey);
          return;
        }

        ActivityLauncher.openVipPurchase(getContext());
      }
    });

  }

  @Override
  public final void bindSectionHeader(QMUIGroupListSectionHeaderFooterView view, IndexedItem<Object> item) {

    long itemId = item.id;

    if (1350L == itemId) {
      view.setText("Profile Permission");
    } else if (1351L == itemId) {
      view.setText("Message Permission");

    }

  }
}
