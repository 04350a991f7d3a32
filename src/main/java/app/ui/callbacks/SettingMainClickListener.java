/*
 * Click listener on the main settings screen that opens the VIP purchase screen through
 * ActivityLauncher, using the fragment's context. The clicked view is not used.
 */
package app.ui.callbacks;

import android.view.View;

import com.galbeto.meetby.setting.FragmentSettingMain;

import app.profile.ActivityLauncher;

public final class SettingMainClickListener implements View.OnClickListener {

    public final FragmentSettingMain fragment;

    public SettingMainClickListener(FragmentSettingMain fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        ActivityLauncher.openVipPurchase(this.fragment.getContext());
    }
}
