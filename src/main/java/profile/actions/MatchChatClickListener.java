/*
 * Starts a private RongIM chat with the viewed user from the match dialog's chat button. The
 * dialog is dismissed first. Then the ChatManager from UserSettingsManager builds the IM user id
 * that RongIM opens the conversation with.
 */
package profile.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.account2.ChatManager;
import app.usersettings.UserSettingsManager;

import com.galbeto.meetby.profile.FragmentUserProfile;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.rong.imkit.RongIM;

public final class MatchChatClickListener implements View.OnClickListener {
    public final FragmentUserProfile profile;
    public final QMUIBaseDialog dialog;

    public MatchChatClickListener(FragmentUserProfile profile, QMUIDialog dialog) {
        this.profile = profile;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        FragmentUserProfile profile = this.profile;
        int clickCount = FragmentUserProfile.defaultFlag;
        ChatManager imManager = UserSettingsManager.INSTANCE.getImManager();
        FragmentActivity activity = profile.getActivity();
        // The chat target is the profile's user id, which ChatManager converts to an IM target id.
        long userId = ((ProfileViewModel) profile.viewModel).userId;
        // The null third argument starts the chat without a title.
        RongIM.getInstance().startPrivateChat(activity, imManager.buildImUserId(userId), null);
    }
}
