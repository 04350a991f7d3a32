/*
 * Confirm-dialog action that blocks the conversation's target user. It records a block relation
 * through the sync data module, shows a success toast, then leaves the conversation screen.
 */
package conversation;

import com.galbeto.meetby.R;
import com.galbeto.meetby.message.FragmentConversation;
import com.galbeto.pb.core.ProtocolSync;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import app.usersettings.UserSettingsManager;
import toast.CustomToast;

public final class BlockConfirmListener implements QMUIDialogAction.ActionListener {
    public final FragmentConversation conversation;

    public BlockConfirmListener(FragmentConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // Only index -1 acts; any other index leaves the relation unchanged.
        if (index == -1) {
            UserSettingsManager.INSTANCE.getSyncDataModule().updateRelation(conversation.targetUserId, ProtocolSync.UserRelationType.UserRelationTypeBlock);
            CustomToast.success(conversation.getContext(), R.string.common_success).show();
            // goBack runs last, after the relation update and after the toast that still reads the
            // fragment's context.
            conversation.goBack();
        }
    }
}
