/*
 * Pairs a basic settings fragment with a string for use as a DialogHelper input callback. It
 * declares no methods of its own.
 */
package app.ui.callbacks;

import com.galbeto.meetby.setting.FragmentSettingBasic;

import app.profile.DialogHelper;

public final class SettingBasicTextHolder implements DialogHelper.InputCallback {

    public final FragmentSettingBasic fragment;
    public final String text;

    public SettingBasicTextHolder(FragmentSettingBasic fragment, String s) {
        super();
        this.fragment = fragment;
        this.text = s;
    }

}
