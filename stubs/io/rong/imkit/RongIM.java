// Stand-in for RongCloud IMKit's RongIM (io.rong.imkit): the kit's entry point over the
// RongIMClient stand-in: connection, the user info cache and provider, welcome/incoming inserts,
// unread observers, quiet hours (no notification is posted inside them) and opening a chat.
package io.rong.imkit;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static UserDataProvider.UserInfoProvider userInfoProvider;
    private static ConversationClickListener conversationClickListener;

    private final Map<String, UserInfo> userCache = new HashMap<>();
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;
    private int quietStartMinute;
    private int quietSpanMinutes;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** The app key only names the app to RongCloud's servers; the relay needs none. */
    public static void init(Application application, String appKey) {
        core.AppContextHolder.Holder.instance.context = application;
        RongIMClient.getInstance().init(application);
        IMCenter.getInstance().init(application);
        UnReadMessageManager.getInstance().attach();
        ConversationFragment.openTargetId = null;
        INSTANCE.userCache.clear();
        INSTANCE.currentUserInfo = null;
        INSTANCE.quietSpanMinutes = 0;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }

    public static void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        // In this stub, isCacheUserInfo is ignored: getUserInfo always keeps a non-null answer in
        // its in-memory map. In IMKit, this flag decides whether the kit caches the provider's
        // answers.
        userInfoProvider = provider;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().setConnectionStatusListener(listener);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        currentUserInfo = null;
    }

    public void setMessageAttachedUserInfo(boolean attach) {
        messageAttachedUserInfo = attach;
    }

    public boolean isMessageAttachedUserInfo() {
        return messageAttachedUserInfo;
    }

    /** The stand-in's conversation screen always scrolls to the newest message: no unread bubble to show. */
    public void enableUnreadMessageIcon(boolean enable) {
    }

    /** As enableUnreadMessageIcon: there is no "new messages below" bubble to show. */
    public void enableNewComingMessageIcon(boolean enable) {
    }

    public void addUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        UnReadMessageManager.getInstance().addObserver(types, observer);
    }

    /** Answers null when there is no such conversation on this device. */
    public void getConversation(Conversation.ConversationType type, String targetId,
                                RongIMClient.ResultCallback<Conversation> callback) {
        Conversation conversation = RongIMClient.getInstance().getConversation(type, targetId);
        if (callback != null) callback.onSuccess(conversation);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        long now = System.currentTimeMillis();
        MessageInterceptor interceptor = IMCenter.getInstance().getMessageInterceptor();
        if (interceptor != null && interceptor.interceptOnInsertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, now)) {
            return;
        }
        Message message = RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, now);
        if (callback != null) callback.onSuccess(message);
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null) return;
        userCache.put(info.getUserId(), info);
        RongIMClient.getInstance().notifyChanged();
    }

    public void setCurrentUserInfo(UserInfo info) {
        currentUserInfo = info;
        refreshUserInfoCache(info);
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    /** From the cache, else from the app's provider (a null answer is asked again next time). */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userCache.get(userId);
        if (info == null && userInfoProvider != null && userId != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) userCache.put(userId, info);
        }
        return info;
    }

    /** startTime is "HH:mm:ss"; no notification is posted for spanMinutes from then on, every day. */
    public void setNotificationQuietHours(String startTime, int spanMinutes, RongIMClient.OperationCallback callback) {
        String[] hms = startTime.split(":");
        quietStartMinute = Integer.parseInt(hms[0]) * 60 + Integer.parseInt(hms[1]);
        quietSpanMinutes = spanMinutes;
        if (callback != null) callback.onSuccess();
    }

    public void removeNotificationQuietHours(RongIMClient.OperationCallback callback) {
        quietSpanMinutes = 0;
        if (callback != null) callback.onSuccess();
    }

    public boolean isInQuietHours() {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return (minute - quietStartMinute + 1440) % 1440 < quietSpanMinutes;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    /** A notification for a message that came in, unless in quiet hours or its conversation is open. */
    void notifyIncoming(Context context, Message message) {
        if (isInQuietHours() || message.getTargetId().equals(ConversationFragment.openTargetId)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("rc_notification_id", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        UserInfo sender = getUserInfo(message.getSenderUserId());
        int id = message.getTargetId().hashCode();
        PendingIntent open = PendingIntent.getActivity(context, id,
                RouteUtils.conversationIntent(context, message.getConversationType(), message.getTargetId(), null),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(id, new NotificationCompat.Builder(context, "rc_notification_id")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(sender != null ? sender.getName() : message.getTargetId())
                .setContentText(message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "")
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
