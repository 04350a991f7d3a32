/*
 * Opens the VIP purchase screen from the message button, but only when the profile is not private
 * and canChat is true.
 */
package profile.actions;

import android.view.View;

import app.profile.ActivityLauncher;

import com.galbeto.meetby.profile.FragmentUserProfile;

public final class MessageClickListener implements View.OnClickListener {
    public final FragmentUserProfile profile;
    public final boolean isPrivate;
    public final boolean canChat;

    public MessageClickListener(FragmentUserProfile profile, boolean isPrivate, boolean canChat) {
        this.profile = profile;
        this.isPrivate = isPrivate;
        this.canChat = canChat;
    }

    @Override
    public void onClick(View v) {
        // Both flags are fixed at construction; a private profile or canChat being false makes
        // every click do nothing.
        if (isPrivate || !canChat) {
            return;
        }

        ActivityLauncher.openVipPurchase(profile.getContext());
    }
}
