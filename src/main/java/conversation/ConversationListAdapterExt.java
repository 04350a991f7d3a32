/*
 * Conversation list adapter that binds each row through the chat kit's adapter, then reads the
 * row's conversation identifier and its type.
 */
package conversation;

import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public final class ConversationListAdapterExt extends ConversationListAdapter {
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The superclass binds the row first, so anything after this line sees an
        // already-populated holder.
        super.onBindViewHolder(holder, position);
        BaseUiConversation item = getItem(position);
        ConversationIdentifier identifier = item.getConversationIdentifier();
        // The identifier is checked for null before its type is read, and a NONE type is excluded.
        if (identifier != null) {
            Conversation.ConversationType type = identifier.getType();
            if (type != Conversation.ConversationType.NONE) {
            }
        }
    }
}
