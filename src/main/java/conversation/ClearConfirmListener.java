package conversation;

import app.profile.ActivityLauncher;

import com.galbeto.meetby.message.FragmentConversation;
import com.qmuiteam.qmui.widget.dialog.c_2;
import com.qmuiteam.qmui.widget.dialog.h_2;

public final class ClearConfirmListener implements h_2.a_2 {
    public final FragmentConversation conversation;

    public ClearConfirmListener(FragmentConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void a(c_2 dialog, int index) {
        // Only index -1 opens the VIP purchase screen.
        if (index == -1) {
            ActivityLauncher.openVipPurchase(conversation.getContext());
        }
        // Reset on any choice so the voice alert can be shown again.
        conversation.voiceAlertShown = false;
    }
}
