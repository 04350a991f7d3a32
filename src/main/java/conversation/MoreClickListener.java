/*
 * Click handler that shows an option picker with profile, block and report entries and acts on the
 * chosen one. Block goes through a confirm dialog handled by BlockConfirmListener, and report only
 * shows a success toast.
 */
package conversation;

import android.view.View;

import app.profile.DialogHelper;
import app.sync.Key;
import app.util2.ResourceUtils;
import toast.CustomToast;

import com.galbeto.meetby.R;
import com.galbeto.meetby.message.FragmentConversation;

import java.util.ArrayList;

public final class MoreClickListener implements View.OnClickListener {
    public final FragmentConversation conversation;

    public MoreClickListener(FragmentConversation hookFragment) {
        conversation = hookFragment;
    }

    @Override
    public void onClick(View v) {
        // The ids 0, 1 and 2 are the values matched in onOptionSelected, so changing an id here
        // needs the same change below.
        ArrayList<Key> keys = new ArrayList<>();
        keys.add(new Key(0, ResourceUtils.getString2(R.string.message_more_profile)));
        keys.add(new Key(1, ResourceUtils.getString2(R.string.message_more_block)));
        keys.add(new Key(2, ResourceUtils.getString2(R.string.message_more_report)));

        DialogHelper.showOptionPicker(conversation.getContext(), keys, new DialogHelper.OptionSelectListener() {
            @Override
            public void onOptionSelected(ArrayList selectedKeys) {
                // Only the first selected key is read; an empty selection list would throw
                // IndexOutOfBoundsException here.
                int id = ((Key) selectedKeys.get(0)).id;
                if (id == 0) {
                    // Profile
                    conversation.openUserProfile(conversation.targetUserId);
                } else if (id == 1) {
                    // Nothing is blocked yet. The block happens only when the confirm dialog
                    // passes index -1 to BlockConfirmListener.
                    DialogHelper.showConfirm(conversation.getContext(), null, ResourceUtils.getString2(R.string.profile_block_tips), ResourceUtils.getString2(R.string.common_cancel), ResourceUtils.getString2(R.string.common_block), new BlockConfirmListener(conversation));
                } else if (id == 2) {
                    // Report only shows the success toast in this code.
                    CustomToast.success(conversation.getContext(), R.string.common_report_success).show();
                }
            }
        });
    }
}
