/*
 * Sync callback that runs once users load. It stores the first user on the conversation fragment
 * and sets the top bar title to that user's name, or to the app name for system conversations and
 * targets with the config on.
 */
package conversation;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.message.FragmentConversation;

import app.account2.SyncManager;
import app.usersettings.UserSettingsManager;
import app.util2.AppUtils;
import app.util.ListUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public final class UserInfoLoadListener implements SyncManager.SyncMarker {
    public final FragmentConversation conversation;

    public UserInfoLoadListener(FragmentConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onUsersLoaded(ArrayList users) {
        // A list of size 0 leaves both the stored user info and the title unchanged.
        if (ListUtils.size(users) > 0) {
            // Only the first loaded user is kept; any others are ignored.
            conversation.userInfo = (DCUserInfo) users.get(0);
            // System conversations show the app name as title
            boolean isSystem = conversation.messageFragment.mMessageViewModel.getCurConversationType() == Conversation.ConversationType.SYSTEM || UserSettingsManager.INSTANCE.isConfigOn(conversation.targetUserId);
            String displayName = "";
            // When isSystem is true, the loaded user's name is not used for the title, though
            // userInfo has already been stored above.
            if (isSystem) {
                displayName = AppUtils.getAppName();
            } else {
                // A null user gives an empty title rather than a null one.
                displayName = conversation.userInfo != null ? conversation.userInfo.getName2() : "";
            }

            conversation.topBarLayout.setTitle(displayName);
        }
    }
}
