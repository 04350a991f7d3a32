package chat;

import androidx.lifecycle.ViewModel;

/**
 * The home screen's view model for message tips; it holds no state of its own (the unread count
 * lives in ChatManager.unreadCount).
 */
public class MessageTipsViewModel extends ViewModel {
}
