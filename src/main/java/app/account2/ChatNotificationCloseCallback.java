/*
 * Logs at debug level whether an asynchronous RongIMClient operation succeeded or failed, with the
 * error code on failure, and keeps no state of its own.
 */
package app.account2;

import io.rong.imlib.RongIMClient;

import static app.util2.Logger.logDebug;

public final class ChatNotificationCloseCallback extends RongIMClient.OperationCallback
{
    @Override
    public final void onSuccess()
    {
        logDebug("chat notification close success");
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode)
    {
        logDebug("chat notification close failed, reason", errorCode);
    }
}
