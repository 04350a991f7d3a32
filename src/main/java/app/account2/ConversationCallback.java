/*
 * Handles the result of a conversation lookup for one target. Errors are only logged. If the
 * lookup succeeds with no existing conversation, it inserts a private incoming text message
 * carrying the owner's own name, labelled with the target id, the app name and the owner's avatar.
 * An existing conversation is left unchanged.
 */
package app.account2;

import app.util2.AppUtils;
import app.util2.Logger;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public final class ConversationCallback extends RongIMClient.ResultCallback<Conversation> {
    public final ChatManager owner;
    public final String targetId;

    public ConversationCallback(ChatManager owner, String targetId) {
        this.owner = owner;
        this.targetId = targetId;
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode) {
        Logger.logDebug(this.owner.tag, "getConversation error", errorCode);
    }

    @Override
    public final void onSuccess(Conversation conversation) {
        Conversation conversation2 = conversation;
        Logger.logDebug(this.owner.tag, "getConversation success");
        if (conversation2 == null) {
            TextMessage obtain = TextMessage.obtain(this.owner.getSelfName());
            obtain.setUserInfo(new UserInfo(this.targetId, AppUtils.getAppName(), this.owner.getSelfAvatarUri()));
            // The target id serves as both the conversation target and the sender. The inserted
            // message's outcome goes to WelcomeMessageCallback.
            RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, this.targetId, this.targetId, new Message.ReceivedStatus(0), obtain, new WelcomeMessageCallback(this.owner));
        }
    }
}
