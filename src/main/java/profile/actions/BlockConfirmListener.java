/*
 * Handles the block confirmation dialog opened from RelationResultListener. On the accepted action
 * it records a block relation for the viewed user through the sync module. It then asks the
 * profile fragment to rerun its resume work so the page reflects the change.
 */
package profile.actions;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import app.usersettings.UserSettingsManager;

import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.pb.core.ProtocolSync;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public final class BlockConfirmListener implements QMUIDialogAction.ActionListener {
    public final FragmentUserProfile profile;

    public BlockConfirmListener(FragmentUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        // Only action index -1 proceeds; every other index leaves the relation unchanged.
        if (i != -1) {
            return;
        }

        FragmentUserProfile profile = this.profile;
        int clickCount = FragmentUserProfile.defaultFlag;
        ProfileViewModel viewModel = (ProfileViewModel) profile.viewModel;
        UserSettingsManager.INSTANCE.getSyncDataModule().updateRelation(viewModel.userId, ProtocolSync.UserRelationType.UserRelationTypeBlock);
        profile.onResumeTask();
    }
}
