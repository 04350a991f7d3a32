package profile.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dialog.BaseDialog;
import app.account2.ImManager;
import app.usersettings.UserSettingsManager;

import com.galbeto.meetby.profile.FragmentUserProfile;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.rong.imkit.RongIM;

public final class MatchChatClickListener implements View.OnClickListener {
    public final FragmentUserProfile profile;
    public final BaseDialog dialog;

    public MatchChatClickListener(FragmentUserProfile profile, QMUIDialog dialog) {
        this.profile = profile;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The match dialog closes before the chat opens.
        dialog.dismiss();
        FragmentUserProfile profile = this.profile;
        int clickCount = FragmentUserProfile.defaultFlag;
        ImManager imManager = UserSettingsManager.INSTANCE.getImManager();
        FragmentActivity activity = profile.getActivity();
        // The chat target is the fragment's own userId field, which ImManager converts to an IM
        // target id.
        long userId = profile.userId;
        RongIM.getInstance().startPrivateChat(activity, imManager.toTargetId(userId), null);
    }
}
