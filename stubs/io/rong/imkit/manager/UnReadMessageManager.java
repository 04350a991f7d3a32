// Stand-in for RongCloud IMKit's UnReadMessageManager: tells observers the unread total of the
// conversation types they watch, at once and after every change of the store. Observers outlive
// RongIM.init, which attaches them to the fresh client.
package io.rong.imkit.manager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final List<Runnable> observers = new CopyOnWriteArrayList<>();

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(final Conversation.ConversationType[] types, final IUnReadMessageObserver observer) {
        Runnable update = () -> observer.onCountChanged(RongIMClient.getInstance().getUnreadCount(types));
        observers.add(update);
        update.run();
    }

    public void attach() {
        RongIMClient.getInstance().addChangeListener(() -> {
            for (Runnable update : observers) update.run();
        });
    }
}
