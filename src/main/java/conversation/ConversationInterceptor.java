/*
 * Message interceptor bound to one conversation fragment. Before a send, it gates messages when
 * the user lacks the target's config, gold membership and a mutual relation with the target. After
 * a send, it masks matches of three regex filters inside text messages. The received and inserted
 * callbacks return false and do nothing.
 */
package conversation;

import app.account.AccountManager;
import app.account.BaseManager;
import app.account2.ChatManager;
import app.profile.ActivityLauncher;
import app.profile.RegexPatterns;
import app.usersettings.UserSettingsManager;

import com.galbeto.meetby.message.FragmentConversation;
import com.galbeto.pb.core.ProtocolAccount;

import io.rong.imkit.MessageInterceptor;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;

import java.util.regex.Matcher;

public final class ConversationInterceptor implements MessageInterceptor {
    public final FragmentConversation conversation;

    public ConversationInterceptor(FragmentConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline) {
        // Received messages are never intercepted.
        return false;
    }

    @Override
    public boolean interceptOnSendMessage(Message message) {
        // HQVoiceMessage content skips the daily quota below and passes once the
        // sending-restriction check clears.
        boolean isVoice = message.getContent() instanceof HQVoiceMessage;
        UserSettingsManager manager = UserSettingsManager.INSTANCE;
        boolean allowed;
        // The gate applies only when all three checks fail: the target's config is off, the user
        // is not a gold member and the relation is not mutual. Any one of them lets the message
        // through.
        if (!manager.isConfigOn(conversation.targetUserId) && !manager.isGoldMember()
                && !manager.getSyncDataModule().isMutualRelation(conversation.targetUserId)) {
            // A restricted fragment blocks every message type, voice included, and does not open
            // the purchase screen.
            if (conversation.isSendingRestricted()) {
                allowed = false;
            } else if (!isVoice) {
                long targetUserId = conversation.targetUserId;
                // Otherwise tryAcquireDailyQuota receives the daily free count from the purchase
                // strategy, the target id and the two preference keys, and its boolean decides
                // whether the message goes out.
                if (manager.isGoldMember()) {
                    allowed = true;
                } else {
                    // Free users may only message a limited number of users per day
                    allowed = manager.tryAcquireDailyQuota(manager.getPurchaseStrategy().getFreeMsgUserCountEveryday(),
                            "key_free_msg_uuid", targetUserId, "key_free_msg_time");
                }
                // A refused quota opens the purchase screen, and the message is still held back by
                // the return value.
                if (!allowed) {
                    ActivityLauncher.openVipPurchase(conversation.getActivity());
                }
            } else {
                allowed = true;
            }
        } else {
            allowed = true;
        }
        // The result is inverted: true reports the message as intercepted, false lets it send.
        return !allowed;
    }

    @Override
    public boolean interceptOnSentMessage(Message message) {
        BaseManager coreApi = UserSettingsManager.INSTANCE.getCoreApi();
        try {
            // Filtering is skipped entirely when either the session uid or the target's parsed
            // user id is 100.
            if (100L != ((AccountManager) coreApi.session).getUid()
                    && ChatManager.parseUserId(message.getTargetId()) != 100L) {
                // For gold members, the lowest bit of the payment flag decides. A flag of 3 gives
                // 3 & 1 = 1, so filtering continues. A flag of 2 gives 0, so the method returns
                // false unfiltered, as it also does when the account or paid info is null.
                if (((AccountManager) coreApi.session).isGoldMember()) {
                    AccountManager account = (AccountManager) coreApi.session;
                    ProtocolAccount.AccountInfo accountInfo = account.accountInfo;
                    // VIP accounts without the payment flag skip the content filter
                    if (accountInfo == null || accountInfo.getPaidInfo() == null
                            || (account.accountInfo.getPaidInfo().getPaymentFlag() & 1) <= 0) {
                        return false;
                    }
                }
                // Only TextMessage content is rewritten. The three filters run in order, each on
                // the previous one's output, and each replaceAll runs only when find reports a
                // match.
                if (message.getContent() instanceof TextMessage) {
                    String plaintext = ((TextMessage) message.getContent()).getContent();
                    Matcher matcher = RegexPatterns.PRIMARY_FILTER.matcher(plaintext);
                    if (matcher.find()) {
                        plaintext = matcher.replaceAll("***");
                    }
                    matcher = RegexPatterns.SECONDARY_FILTER.matcher(plaintext);
                    if (matcher.find()) {
                        plaintext = matcher.replaceAll("***");
                    }
                    // SHORT_FILTER matches become two asterisks, while the first two filters use
                    // three.
                    matcher = RegexPatterns.SHORT_FILTER.matcher(plaintext);
                    if (matcher.find()) {
                        plaintext = matcher.replaceAll("**");
                    }
                    ((TextMessage) message.getContent()).setContent(plaintext);
                }
            }
        } catch (Exception e) {
        }
        // Exceptions from the session lookup or filtering are swallowed, and false is returned on
        // every path, so the sent message is never intercepted here.
        return false;
    }

    @Override
    public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId, Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime) {
        // Inserted incoming and outgoing messages pass through without interception.
        return false;
    }

    @Override
    public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content, long sentTime) {
        return false;
    }
}
