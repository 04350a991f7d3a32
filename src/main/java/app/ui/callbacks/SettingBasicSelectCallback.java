/*
 * Stores an option picked on the basic settings screen. The id of the first selected Key is
 * written as the user config under the value given to the constructor, and the settings list is
 * redrawn.
 */
package app.ui.callbacks;

import com.galbeto.meetby.setting.FragmentSettingBasic;

import java.util.ArrayList;

import app.profile.DialogHelper;
import app.sync.Key;
import app.usersettings.UserSettingsManager;
import app.util.ListUtils;

public final class SettingBasicSelectCallback implements DialogHelper.OptionSelectListener {

    public final FragmentSettingBasic fragment;
    public final long value;

    public SettingBasicSelectCallback(FragmentSettingBasic fragment, long value) {
        super();
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public void onOptionSelected(ArrayList result) {

        // An empty selection returns early, so neither the config nor the list changes.
        if (ListUtils.isEmpty(result)) return;
        Key key = (Key) result.get(0);

        UserSettingsManager.INSTANCE.setUserConfig(key.id, this.value);
        this.fragment.adapter.notifyDataSetChanged();
    }
}
