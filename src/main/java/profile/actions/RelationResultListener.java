/*
 * Handles the option chosen in the profile's relation menu, using the id of the first selected
 * Key. Id 1000 shows a report success toast, 1001 opens a block confirmation whose accept goes to
 * BlockConfirmListener, and 1002 clears the relation to none and refreshes the fragment. Any other
 * id does nothing.
 */
package profile.actions;

import app.profile.DialogHelper;
import app.util2.ResourceUtils;
import app.usersettings.UserSettingsManager;
import app.sync.Key;

import com.galbeto.meetby.R;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.pb.core.ProtocolSync;

import java.util.ArrayList;

import toast.CustomToast;

public final class RelationResultListener implements DialogHelper.OptionSelectListener {
    public final FragmentUserProfile profile;

    public RelationResultListener(FragmentUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onOptionSelected(ArrayList items) {
        // The list must hold at least one item; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        if (((Key) items.get(0)).id == 1000) {
            FragmentUserProfile fragmentUserProfile = this.profile;
            int clickCount = FragmentUserProfile.defaultFlag;
            // Only a toast is shown here; this listener sends no report request.
            CustomToast.success(fragmentUserProfile.getContext(), R.string.common_report_success).show();
            return;
        }

        if (((Key) items.get(0)).id == 1001) {
            FragmentUserProfile profile = this.profile;
            int clickCount2 = FragmentUserProfile.defaultFlag;
            DialogHelper.showConfirm(profile.getContext(), null, ResourceUtils.getString2(R.string.profile_block_tips), ResourceUtils.getString2(R.string.common_cancel), ResourceUtils.getString2(R.string.common_block), new BlockConfirmListener(profile));
            return;
        }

        if (((Key) items.get(0)).id == 1002) {
            FragmentUserProfile profile = this.profile;
            ProfileViewModel viewModel = (ProfileViewModel) profile.viewModel;
            UserSettingsManager.INSTANCE.getSyncDataModule().updateRelation(viewModel.userId, ProtocolSync.UserRelationType.UserRelationTypeNone);
            // onResumeTask reruns the fragment's resume work so the cleared relation shows on the
            // page.
            profile.onResumeTask();
        }
    }
}
