// Stand-in for RongCloud IMKit's ConversationFragment: one conversation's messages (oldest at
// the top), a text box and a send button, built in code. Sending goes through IMCenter; while
// shown, the conversation counts as read and gets no notifications.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.meetby.R;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
    /** The target of the conversation on screen, or null. */
    public static String openTargetId;

    public MessageViewModel mMessageViewModel = new MessageViewModel(this);
    private final List<Message> messages = new ArrayList<>();
    private final Runnable refresher = this::refresh;
    private RecyclerView list;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new MessageAdapter());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        input = new EditText(inflater.getContext());
        input.setId(R.id.rc_edit_text);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(inflater.getContext());
        send.setId(R.id.rc_send);
        send.setText(R.string.rc_send);
        send.setOnClickListener(v -> send());
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        openTargetId = mMessageViewModel.getCurTargetId();
        RongIMClient.getInstance().addChangeListener(refresher);
        refresh();
        RongIMClient.getInstance().pull();
    }

    @Override
    public void onPause() {
        super.onPause();
        openTargetId = null;
        RongIMClient.getInstance().removeChangeListener(refresher);
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) return;
        input.setText("");
        IMCenter.getInstance().sendMessage(Message.obtain(mMessageViewModel.getCurTargetId(),
                mMessageViewModel.getCurConversationType(), TextMessage.obtain(text)), null);
    }

    private void refresh() {
        if (getView() == null) return;
        messages.clear();
        messages.addAll(RongIMClient.getInstance().getHistoryMessages(mMessageViewModel.getCurConversationType(), mMessageViewModel.getCurTargetId()));
        list.getAdapter().notifyDataSetChanged();
        list.scrollToPosition(messages.size() - 1);
        RongIMClient.getInstance().clearMessagesUnreadStatus(mMessageViewModel.getCurConversationType(), mMessageViewModel.getCurTargetId());
    }

    private final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (parent.getResources().getDisplayMetrics().density * 8);
            view.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Message message = messages.get(position);
            TextView view = (TextView) holder.itemView;
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            view.setGravity(sent ? Gravity.END : Gravity.START);
            // Only TextMessage content is shown here, and any other content type gives an empty
            // row. IMKit renders each message type through its own message provider.
            String text = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "";
            view.setText(message.getSentStatus() == Message.SentStatus.FAILED ? "! " + text : text);
            view.setOnClickListener(v -> {
                // Only onMessageClick is ever called from this screen, and its return value is
                // ignored. The listener's portrait, link, long-click and read-receipt hooks never
                // fire here, whereas IMKit calls them from its message views and skips its own
                // handling when they answer true.
                ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null) listener.onMessageClick(v.getContext(), v, message);
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
