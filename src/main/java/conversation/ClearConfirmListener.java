/*
 * Dialog action that opens the VIP purchase screen for index -1 and clears the fragment's
 * voiceAlertShown flag for every index.
 */
package conversation;

import app.profile.ActivityLauncher;

import com.galbeto.meetby.message.FragmentConversation;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public final class ClearConfirmListener implements QMUIDialogAction.ActionListener {
    public final FragmentConversation conversation;

    public ClearConfirmListener(FragmentConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        if (index == -1) {
            ActivityLauncher.openVipPurchase(conversation.getContext());
        }
        // This runs for any index, so the flag is cleared whether or not the purchase screen
        // opened.
        conversation.voiceAlertShown = false;
    }
}
