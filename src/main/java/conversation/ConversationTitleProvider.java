/*
 * Private-conversation row provider that lets the chat kit bind the row, then overwrites the title
 * with a display name formatted from the target's parsed user id.
 */
package conversation;

import android.widget.TextView;

import app.account2.ChatManager;
import app.gallery.UserNameFormatter;
import app.usersettings.UserSettingsManager;

import com.galbeto.meetby.R;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.List;

public final class ConversationTitleProvider extends PrivateConversationProvider {

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation bindConversation,
                               int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        // Default binding runs first, so the title set below replaces the kit's own title.
        super.bindViewHolder(holder, bindConversation, position, list, listener);
        // Any exception from parsing, formatting or setText is swallowed, and the title from the
        // default binding stays.
        try {
            // userId stays 0 when the conversation is null, has no target id or is not PRIVATE,
            // and formatDisplayName is still called with that 0.
            long userId = 0;
            if(bindConversation != null &&
                    bindConversation.mCore.getTargetId()!=null &&
                    bindConversation.mCore.getConversationType() == Conversation.ConversationType.PRIVATE
            ){
                // The core API result is discarded; only the parsed target id feeds the title.
                UserSettingsManager.INSTANCE.getCoreApi();
                userId = ChatManager.parseUserId(bindConversation.mCore.getTargetId());
            }
            CharSequence userName = UserNameFormatter.formatDisplayName(userId);
            holder.setText(R.id.rc_conversation_title, userName, TextView.BufferType.NORMAL);
        }catch (Exception e){

        }
    }
}
