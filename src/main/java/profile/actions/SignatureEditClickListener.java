/*
 * Opens the content editor prefilled with the signed-in user's signature, with a title and hint
 * taken from string resources. The same argument bundle goes to a FragmentContentEdit started
 * inside the profile and to a ContainerActivity launched for a result.
 */
package profile.actions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util2.ResourceUtils;
import app.usersettings.UserSettingsManager;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.meetby.setting.FragmentContentEdit;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

public final class SignatureEditClickListener implements View.OnClickListener {
    public final FragmentUserProfile profile;

    public SignatureEditClickListener(FragmentUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        FragmentUserProfile profile = this.profile;
        int clickCount = FragmentUserProfile.defaultFlag;
        Bundle arguments = new Bundle();
        arguments.putString("key_title", ResourceUtils.getString2(R.string.setting_item_name_signature));
        arguments.putString("key_hint", ResourceUtils.getString2(R.string.setting_signature_hint));
        // Reads the signed-in user's own info, not the viewed profile's, and needs it to be
        // non-null.
        arguments.putString("key_content_edit", UserSettingsManager.INSTANCE.getUserInfo().getSignature());

        FragmentContentEdit fragmentContentEdit = new FragmentContentEdit();
        fragmentContentEdit.setArguments(arguments);
        profile.startFragment(fragmentContentEdit);

        Intent intent = QMUIFragmentActivity.intentOf(profile.getContext(), ContainerActivity.class, FragmentContentEdit.class);
        intent.putExtra("qmui_intent_fragment_arg", arguments);
        // Request code 10000 identifies this launch when the result returns to the profile
        // fragment. The bundle travels under the qmui_intent_fragment_arg extra.
        profile.startActivityForResult(intent, 10000);
    }
}
