// Stand-in for RongCloud IMKit's DataProcessor: which conversation types a list shows, and a
// last filter over them.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);
}
