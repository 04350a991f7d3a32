/*
 * Opens the basic settings screen, hosted in ContainerActivity, but only when the profile being
 * shown belongs to the signed-in user. Taps on another user's profile do nothing.
 */
package profile.actions;

import android.view.View;

import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.meetby.setting.FragmentSettingBasic;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

public final class BasicSettingClickListener implements View.OnClickListener {
    public final FragmentUserProfile profile;

    public BasicSettingClickListener(FragmentUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        FragmentUserProfile fragmentUserProfile = this.profile;
        int clickCount = FragmentUserProfile.defaultFlag;
        // isSelf compares the view model's userId with the signed-in uid, so a profile whose id is
        // still 0 counts as another user unless the uid is also 0.
        if (((ProfileViewModel) fragmentUserProfile.viewModel).isSelf()) {
            FragmentUserProfile profile = this.profile;
            new FragmentSettingBasic();
            profile.startActivity(QMUIFragmentActivity.intentOf(profile.getContext(), ContainerActivity.class, FragmentSettingBasic.class));
        }
    }
}
