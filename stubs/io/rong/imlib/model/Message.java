// Stand-in for RongCloud IMLib's Message: one stored message of a conversation.
package io.rong.imlib.model;

public class Message {
    public enum MessageDirection { SEND, RECEIVE }
    /**
     * Only three of the SDK's sent states; IMLib's SentStatus also has RECEIVED, READ, DESTROYED
     * and CANCELED.
     */
    public enum SentStatus { SENDING, FAILED, SENT }

    public static class ReceivedStatus {
        private int flag;
        public ReceivedStatus(int flag) { this.flag = flag; }
        public boolean isRead() { return (flag & 1) != 0; }
        public void setRead() { flag |= 1; }
    }

    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final MessageContent content;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private String senderUserId;
    private long sentTime = System.currentTimeMillis();
    private SentStatus sentStatus = SentStatus.SENDING;
    private ReceivedStatus receivedStatus = new ReceivedStatus(1);

    public Message(Conversation.ConversationType conversationType, String targetId, MessageContent content) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.content = content;
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        return new Message(type, targetId, content);
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public MessageContent getContent() { return content; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection direction) { messageDirection = direction; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String id) { senderUserId = id; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long time) { sentTime = time; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus status) { sentStatus = status; }
    public ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public void setReceivedStatus(ReceivedStatus status) { receivedStatus = status; }
}
