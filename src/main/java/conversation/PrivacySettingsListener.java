/*
 * Dialog action on the message list that starts the privacy settings screen for index -1 and
 * clears the list's privacyAlertShown flag for every index.
 */
package conversation;

import android.content.Context;

import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.message.MBFragmentMessageList;
import com.galbeto.meetby.setting.FragmentSettingPrivacy;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public final class PrivacySettingsListener implements QMUIDialogAction.ActionListener {
    public final MBFragmentMessageList list;

    public PrivacySettingsListener(MBFragmentMessageList list) {
        this.list = list;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        if (index == -1) {
            Context context = list.getContext();
            new FragmentSettingPrivacy();
            // The intent names ContainerActivity as the host activity and FragmentSettingPrivacy
            // as the fragment class to show in it.
            context.startActivity(QMUIFragmentActivity.intentOf(context, ContainerActivity.class, FragmentSettingPrivacy.class));
        }
        // The flag is cleared for any index, so it resets whether or not the settings screen was
        // opened.
        list.privacyAlertShown = false;
    }
}
