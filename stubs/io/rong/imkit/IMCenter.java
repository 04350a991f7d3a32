// Stand-in for RongCloud IMKit's IMCenter: sending through the app's MessageInterceptor
// (interceptOnSendMessage true drops the message; interceptOnSentMessage once the relay took it)
// and the receive path (interceptReceivedMessage true keeps a message from the notification).
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private MessageInterceptor interceptor;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    void init(final Context context) {
        RongIMClient.getInstance().setOnReceiveMessageListener((message, left) -> {
            // In this stub, hasPackage and offline are always passed as false, whereas IMKit
            // passes the values its receive callback reports for each message.
            if (interceptor != null && interceptor.interceptReceivedMessage(message, left, false, false)) {
                return true;
            }
            RongIM.getInstance().notifyIncoming(context, message);
            return false;
        });
    }

    /** null removes it. */
    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public MessageInterceptor getMessageInterceptor() {
        return interceptor;
    }

    public void sendMessage(Message message, final RongIMClient.ResultCallback<Message> callback) {
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) {
            return;
        }
        UserInfo self = RongIM.getInstance().getCurrentUserInfo();
        if (RongIM.getInstance().isMessageAttachedUserInfo() && self != null) {
            message.getContent().setUserInfo(self);
        }
        RongIMClient.getInstance().sendMessage(message, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                if (interceptor != null && interceptor.interceptOnSentMessage(sent)) {
                    return;
                }
                RongIMClient.getInstance().notifyChanged();
                if (callback != null) callback.onSuccess(sent);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(errorCode);
            }
        });
    }
}
