// Stand-in for RongCloud IMKit's PrivateConversationProvider: the row of a one-to-one
// conversation (portrait, the other user's name, the last text, the unread count), built in code.
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.meetby.R;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;

public class PrivateConversationProvider implements IViewProvider<BaseUiConversation> {
    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return item.mCore.getConversationType() == Conversation.ConversationType.PRIVATE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int unit = (int) (context.getResources().getDisplayMetrics().density * 12);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(unit, unit, unit, unit);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView portrait = new ImageView(context);
        portrait.setId(R.id.rc_conversation_portrait);
        row.addView(portrait, new LinearLayout.LayoutParams(unit * 4, unit * 4));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(unit, 0, unit, 0);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView title = new TextView(context);
        title.setId(R.id.rc_conversation_title);
        texts.addView(title);
        TextView content = new TextView(context);
        content.setId(R.id.rc_conversation_content);
        content.setSingleLine(true);
        texts.addView(content);
        TextView unread = new TextView(context);
        unread.setId(R.id.rc_conversation_unread_count);
        row.addView(unread);
        return new ViewHolder(row);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, final BaseUiConversation item, int position,
                               List<BaseUiConversation> list, final IViewProviderListener<BaseUiConversation> listener) {
        Conversation conversation = item.mCore;
        UserInfo user = RongIM.getInstance().getUserInfo(conversation.getTargetId());
        holder.setText(R.id.rc_conversation_title, user != null ? user.getName() : conversation.getTargetId(), TextView.BufferType.NORMAL);
        Message latest = conversation.getLatestMessage();
        boolean text = latest != null && latest.getContent() instanceof TextMessage;
        // Only a TextMessage gives a preview here, and any other latest message shows an empty
        // line. IMKit shows a summary for each message type.
        holder.setText(R.id.rc_conversation_content, text ? ((TextMessage) latest.getContent()).getContent() : "", TextView.BufferType.NORMAL);
        int unread = conversation.getUnreadMessageCount();
        holder.setText(R.id.rc_conversation_unread_count, String.valueOf(unread), TextView.BufferType.NORMAL);
        holder.getView(R.id.rc_conversation_unread_count).setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(holder.itemView.getContext(),
                user != null && user.getPortraitUri() != null ? user.getPortraitUri().toString() : null,
                holder.getView(R.id.rc_conversation_portrait));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onViewClick(0, item);
        });
    }
}
