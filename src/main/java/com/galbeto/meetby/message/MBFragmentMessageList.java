/*
 * Conversation list fragment that supplies ConversationListAdapterExt as its adapter. On resume it
 * shows a privacy-settings dialog at most once per fragment instance and at most once every three
 * days, recording the time in user key-value storage.
 */
package com.galbeto.meetby.message;

import app.profile.DialogHelper;

import com.galbeto.meetby.R;

import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.ConversationListFragment;

import app.util2.ResourceUtils;

import app.usersettings.UserSettingsManager;

import conversation.ConversationListAdapterExt;
import conversation.PrivacySettingsListener;

public class MBFragmentMessageList extends ConversationListFragment {

    public static final int PLACEHOLDER_ID = 0;

    public boolean privacyAlertShown = false;

    @Override
    public ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapterExt();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!privacyAlertShown) {
            final long lastTime = UserSettingsManager.INSTANCE.getUserKv()
                    .getLong("last_privacy_alert_time", 0);

            final long cost = System.currentTimeMillis() - lastTime;

            // Unlike the voice-only check in FragmentConversation, a difference of exactly zero or
            // exactly three days does not show the dialog, while a negative one from a clock set
            // back does. With no stored time, lastTime is 0 and the dialog shows.
            if (cost < 0 || cost > (3 * 24 * 60 * 60 * 1000)) {
                privacyAlertShown = true;

                DialogHelper.showConfirm(getContext(), ResourceUtils.getString(R.string.message_privacy_alert_title),
                        ResourceUtils.getString(R.string.message_privacy_alert_tips),
                        ResourceUtils.getString(R.string.common_cancel),
                        ResourceUtils.getString(R.string.common_set_now), new PrivacySettingsListener(this));

                // The time is stored after the dialog is requested.
                UserSettingsManager.INSTANCE.getUserKv()
                        .putLong("last_privacy_alert_time", System.currentTimeMillis());
            }
        }
    }
}
