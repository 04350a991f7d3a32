// Stand-in for RongCloud IMKit's ConversationListFragment: this user's conversations, newest
// first, as the list config's data processor picks them; refreshed on every store change and
// pulled from the relay on resume; a click opens the conversation.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.meetby.R;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConversationListFragment extends Fragment {
    protected ConversationListAdapter mAdapter;
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare RecyclerView built in code, with no pull-to-refresh or notice bar; IMKit's
        // fragment inflates a layout of its own that holds these.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(R.id.rc_conversation_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = onResolveAdapter();
        mAdapter.setItemClickListener((clickType, item) -> RouteUtils.routeToConversationActivity(getContext(),
                item.mCore.getConversationType(), item.mCore.getTargetId(), null));
        list.setAdapter(mAdapter);
        // In a frame, as a layout's fragment tag gives the fragment's root view the tag's id.
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(list);
        return root;
    }

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addChangeListener(refresher);
        refresh();
        RongIMClient.getInstance().pull();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIMClient.getInstance().removeChangeListener(refresher);
    }

    private void refresh() {
        if (mAdapter == null || getView() == null) return;
        List<Conversation> conversations = RongIMClient.getInstance().getConversationList();
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        if (processor != null) {
            List<Conversation.ConversationType> types = Arrays.asList(processor.supportedTypes());
            conversations.removeIf(c -> !types.contains(c.getConversationType()));
            conversations = processor.filtered(conversations);
        }
        List<BaseUiConversation> rows = new ArrayList<>();
        for (Conversation c : conversations) rows.add(new BaseUiConversation(c));
        mAdapter.setDataCollection(rows);
    }
}
