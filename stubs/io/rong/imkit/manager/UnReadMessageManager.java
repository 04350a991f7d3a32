// Stand-in for RongCloud IMKit's UnReadMessageManager: tells observers the unread total of the
// conversation types they watch, at once and after every change of the store.
package io.rong.imkit.manager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(final Conversation.ConversationType[] types, final IUnReadMessageObserver observer) {
        Runnable update = () -> observer.onCountChanged(RongIMClient.getInstance().getUnreadCount(types));
        RongIMClient.getInstance().addChangeListener(update);
        update.run();
    }
}
