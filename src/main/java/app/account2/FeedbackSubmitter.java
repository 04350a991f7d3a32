/*
 * Turns the result of an attachment upload into a feedback submission. apply copies every uploaded
 * item into a feedback request, together with the stored content and topic id, and returns the
 * Observable from submitFeedback. Its result is therefore itself a pending request.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;
import io.reactivex.functions.Function;

public final class FeedbackSubmitter implements Function {
    public final AccountManager manager;
    public final String content;
    public final int topicId;


    public FeedbackSubmitter(AccountManager manager, String content, int topicId) {
        this.manager = manager;
        this.content = content;
        this.topicId = topicId;
    }

    @Override
    public final Object apply(Object feedbackContext) throws Exception {
        ProtocolCommon.MultiFileItemResp multiFileItemResp = (ProtocolCommon.MultiFileItemResp) feedbackContext;
        ProtocolAccount.UserFeedbackReq build = ProtocolAccount.UserFeedbackReq.newBuilder().addAllAttaches(multiFileItemResp.getItemsList()).setContent(this.content).setTopicId(this.topicId).build();

        return this.manager.submitFeedback(build);
    }
}
