// Stand-in for RongCloud IMKit's MessageViewModel: which conversation a conversation screen
// shows, read from the intent RouteUtils opened it with.
package io.rong.imkit.conversation;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.rong.imlib.model.Conversation;

public class MessageViewModel {
    private final Fragment fragment;

    public MessageViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public Conversation.ConversationType getCurConversationType() {
        String type = intent().getStringExtra("ConversationType");
        return type == null ? Conversation.ConversationType.NONE : Conversation.ConversationType.valueOf(type);
    }

    public String getCurTargetId() {
        return intent().getStringExtra("targetId");
    }

    private Intent intent() {
        return fragment.requireActivity().getIntent();
    }
}
