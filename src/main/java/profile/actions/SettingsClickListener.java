/*
 * Opens the main settings screen in ContainerActivity on every click, whether or not the viewed
 * profile belongs to the signed-in user.
 */
package profile.actions;

import android.view.View;

import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.meetby.setting.FragmentSettingMain;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final FragmentUserProfile profile;

    public SettingsClickListener(FragmentUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        FragmentUserProfile profile = this.profile;
        int clickCount = FragmentUserProfile.defaultFlag;
        new FragmentSettingMain();
        // intentOf builds an intent for ContainerActivity that names FragmentSettingMain as the
        // fragment to host.
        profile.startActivity(QMUIFragmentActivity.intentOf(profile.getContext(), ContainerActivity.class, FragmentSettingMain.class));
    }
}
