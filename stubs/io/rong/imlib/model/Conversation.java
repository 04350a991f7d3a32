// Stand-in for RongCloud IMLib's Conversation (io.rong.imlib.model): one chat with a target, as
// kept in the device's conversation store of the RongIMClient stand-in.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType { NONE, PRIVATE, DISCUSSION, GROUP, SYSTEM, APP_PUBLIC_SERVICE, PUBLIC_SERVICE }

    private final ConversationType conversationType;
    private final String targetId;
    private int unreadMessageCount;
    private Message latestMessage;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int count) { unreadMessageCount = count; }
    public Message getLatestMessage() { return latestMessage; }
    public void setLatestMessage(Message message) { latestMessage = message; }
    public long getSentTime() { return latestMessage == null ? 0 : latestMessage.getSentTime(); }
}
