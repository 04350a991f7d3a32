/*
 * Receives the topic picked in the contact-us subject dialog. It stores the first selected Key as
 * the fragment's subject, shows that Key's name on the subject row and refreshes the send button.
 */
package app.ui.callbacks;

import com.galbeto.meetby.setting.FragmentSettingContactUs;

import java.util.ArrayList;

import app.profile.DialogHelper;
import app.sync.Key;
import app.util.ListUtils;

public final class ContactUsTopicCallback implements DialogHelper.OptionSelectListener {

    public final FragmentSettingContactUs fragment;

    public ContactUsTopicCallback(FragmentSettingContactUs fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(ArrayList result) {

        // An empty selection returns early and keeps the earlier subject and button state.
        if (ListUtils.isEmpty(result)) return;
        this.fragment.subject = (Key) result.get(0);
        this.fragment.tvSubject.setDetailText(this.fragment.subject.name);
        this.fragment.updateSendButton();
    }
}
