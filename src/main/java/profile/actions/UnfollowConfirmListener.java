/*
 * Handles the unfollow confirmation dialog opened by FollowClickListener. On the accepted action
 * it sets the relation with the viewed user to none and refreshes the profile list adapter.
 */
package profile.actions;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import app.usersettings.UserSettingsManager;

import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.pb.core.ProtocolSync;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public final class UnfollowConfirmListener implements QMUIDialogAction.ActionListener {
    public final FragmentUserProfile profile;

    public UnfollowConfirmListener(FragmentUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        // Only action index -1 continues; any other index keeps the follow.
        if (i != -1) {
            return;
        }

        FragmentUserProfile profile = this.profile;
        int clickCount = FragmentUserProfile.defaultFlag;
        ProfileViewModel viewModel = (ProfileViewModel) profile.viewModel;
        UserSettingsManager.INSTANCE.getSyncDataModule().updateRelation(viewModel.userId, ProtocolSync.UserRelationType.UserRelationTypeNone);
        // Unlike the block path, this only notifies the adapter and does not call onResumeTask.
        profile.adapter.notifyDataSetChanged();
    }
}
