/*
 * The dialog is dismissed for every action, then the action picks what to start from the fragment.
 * Rating first records the current version code under rated_version in the user key-value store.
 * It then opens the store app and falls back to the web store page for the same package.
 */
package support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.common.widget.CommonRateUsView;
import com.galbeto.meetby.setting.FragmentSettingContactUs;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import app.usersettings.UserSettingsManager;
import app.util2.AppUtils;

/**
 * Acts on the rate-us prompt's buttons: 100 rates the app in the store (and remembers this
 * version as rated), 101 opens the contact form, 102 only closes the prompt.
 */
public final class RateUsListener implements CommonRateUsView.RateUsCallback {
    public final BaseFragment fragment;
    public final QMUIDialog dialog;

    public RateUsListener(BaseFragment fragment, QMUIDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public void onRateAction(int action) {
        // Dismissal comes before the checks, so 102 or any other value only closes the prompt.
        dialog.dismiss();
        if (action == 100) {
            UserSettingsManager.INSTANCE.getUserKv().putInt("rated_version", AppUtils.getVersionCode());
            String pkg = fragment.requireContext().getPackageName();
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
            } catch (ActivityNotFoundException e) {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
            }
        } else if (action == 101) {
            // The contact form opens inside ContainerActivity as its fragment.
            fragment.startActivity(QMUIFragmentActivity.intentOf(fragment.requireContext(), ContainerActivity.class, FragmentSettingContactUs.class));
        }
    }
}
