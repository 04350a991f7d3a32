/*
 * Handles the result of inserting a welcome message: on success it logs and stores true under the
 * ChatManager's formatted has_show_welcome key in its key-value store; on error it only logs the
 * code, leaving the flag unset.
 */
package app.account2;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import static app.util2.Logger.logDebug;

public final class WelcomeMessageCallback extends RongIMClient.ResultCallback<Message>
{
    public final ChatManager imManager;
    public WelcomeMessageCallback(ChatManager imManager)
    {
        this.imManager = imManager;
    }

    @Override
    public final void onSuccess(Message message)
    {
        logDebug(imManager.tag, "insertWelcomingMessage success");
        imManager.getKv().putBoolean(imManager.formatKey("has_show_welcome"), true);
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode)
    {
        logDebug(imManager.tag, "insertWelcomingMessage error", errorCode);
    }
}
