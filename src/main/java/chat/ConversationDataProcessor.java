package chat;

import io.rong.imkit.config.DataProcessor;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * The messages tab lists one-to-one and system conversations, as they are.
 */
public class ConversationDataProcessor implements DataProcessor<Conversation> {
    @Override
    public Conversation.ConversationType[] supportedTypes() {
        return new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM};
    }

    @Override
    public List<Conversation> filtered(List<Conversation> data) {
        return data;
    }
}
