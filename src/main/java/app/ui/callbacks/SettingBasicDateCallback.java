/*
 * Stores a date picked on the basic settings screen as the user config under 8, then redraws the
 * settings list.
 */
package app.ui.callbacks;

import com.galbeto.meetby.setting.FragmentSettingBasic;

import java.util.Date;

import app.profile.DialogHelper;
import app.usersettings.UserSettingsManager;

public final class SettingBasicDateCallback implements DialogHelper.DateSelectListener {

    public final FragmentSettingBasic fragment;

    public SettingBasicDateCallback(FragmentSettingBasic fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Date date) {

        // The time is kept as whole seconds since the epoch, truncated and cast to int; for
        // example 1500 ms becomes 1.
        int t = (int) (date.getTime() / 1000L);
        UserSettingsManager.INSTANCE.setUserConfig(t, 8L);

        this.fragment.adapter.notifyDataSetChanged();
    }
}
