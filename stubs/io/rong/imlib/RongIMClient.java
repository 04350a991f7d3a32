// Stand-in for RongCloud IMLib's RongIMClient (io.rong.imlib): the connection and this device's
// message store. The token is checked by the stub server's IM relay (server.ImRelay, at the API
// base URL + "im/"), which also carries messages between accounts: sending posts to it, and each
// connect or refresh pulls what others sent to this user. Conversations, messages and unread
// counts are kept in memory per IM user. Callbacks run on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RongIMClient {
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);
        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();
        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);
        public abstract void onError(ConnectionErrorCode errorCode);
        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { UNCONNECTED, CONNECTING, CONNECTED, NETWORK_UNAVAILABLE, TOKEN_INCORRECT, SIGN_OUT }

        void onChanged(ConnectionStatus status);
    }

    /** Told of each message pulled from the relay; returning true keeps it out of the kit's UI. */
    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public enum ErrorCode { PARAMETER_ERROR, RC_NET_UNAVAILABLE }
    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE }
    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rong-relay");
        t.setDaemon(true);
        return t;
    });

    /** One user's store: conversations by type and target, their messages, the last relay id taken. */
    private static final class Store {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
        long pulled;
    }

    private final Map<String, Store> stores = new HashMap<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private Handler main;
    private ConnectionStatusListener statusListener;
    private OnReceiveMessageListener receiveListener;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String token;
    private String userId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** A fresh process: nothing stored, not connected, no change listeners; the status listener stays. */
    public void init(Context context) {
        main = new Handler(Looper.getMainLooper());
        stores.clear();
        changeListeners.clear();
        token = null;
        userId = null;
        status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    /** The stand-in writes no SDK log, so the level has nothing to govern. */
    public void setRLogLevel(int level) {
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** Runs after every change of the store (on the main thread). */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return userId;
    }

    public void connect(final String token, final ConnectCallback callback) {
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        IO.execute(() -> {
            final String[] reply = token == null || token.isEmpty() ? new String[]{"401", ""} : call("connect", "token", token);
            handler().post(() -> {
                if (status != ConnectionStatusListener.ConnectionStatus.CONNECTING) {
                    return;
                }
                if ("200".equals(reply[0])) {
                    this.token = token;
                    userId = reply[1].trim();
                    if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                    if (callback != null) callback.onSuccess(userId);
                    notifyChanged();
                    pull();
                } else if ("401".equals(reply[0])) {
                    if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                } else {
                    if (callback != null) callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
                    setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                }
            });
        });
    }

    public void logout() {
        token = null;
        userId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        notifyChanged();
    }

    /**
     * Returns the conversation at once, or null when none is stored; IMLib's getConversation hands
     * it to a ResultCallback instead.
     */
    public Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return store().conversations.get(type + "/" + targetId);
    }

    /** Newest first. */
    public List<Conversation> getConversationList() {
        // Gives the whole list at once; IMLib's getConversationList delivers it through a
        // ResultCallback.
        List<Conversation> list = new ArrayList<>(store().conversations.values());
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        // Returns every stored message in the order it was saved, where IMLib pages history from
        // an oldest message id by count through a callback.
        List<Message> list = store().messages.get(type + "/" + targetId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Unread messages in conversations of the given types, or of every type when none are given. */
    public int getUnreadCount(Conversation.ConversationType... types) {
        // Counted on the calling thread and returned; IMLib's unread counts come back through a
        // ResultCallback.
        int count = 0;
        for (Conversation c : store().conversations.values()) {
            if (types.length == 0 || Arrays.asList(types).contains(c.getConversationType())) {
                count += c.getUnreadMessageCount();
            }
        }
        return count;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        // The callback runs at once on the caller's thread and never gets onError, unlike IMLib's
        // asynchronous call.
        callback.onSuccess(getUnreadCount());
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        // Takes no callback here; IMLib's clearMessagesUnreadStatus reports its result through a
        // ResultCallback.
        Conversation c = getConversation(type, targetId);
        if (c != null && c.getUnreadMessageCount() > 0) {
            c.setUnreadMessageCount(0);
            notifyChanged();
        }
    }

    public Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                         Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime) {
        // Stored and returned synchronously; IMLib's insertIncomingMessage reports the stored
        // message through a ResultCallback.
        Message message = new Message(type, targetId, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSenderUserId(senderUserId);
        message.setReceivedStatus(receivedStatus);
        message.setSentStatus(Message.SentStatus.SENT);
        if (sentTime > 0) message.setSentTime(sentTime);
        save(message);
        notifyChanged();
        return message;
    }

    /** Stores the message as being sent and relays a text to its target; the callback gets it SENT or FAILED. */
    public void sendMessage(final Message message, final ResultCallback<Message> callback) {
        // IMLib sends any content, with push texts, through an ISendMessageCallback; here a body
        // that is not a TextMessage fails at once with PARAMETER_ERROR, and a send with no token
        // fails with RC_NET_UNAVAILABLE.
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(userId);
        message.setSentStatus(Message.SentStatus.SENDING);
        save(message);
        notifyChanged();
        final String text = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : null;
        final String sendToken = token;
        if (text == null || sendToken == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            notifyChanged();
            if (callback != null) callback.onError(text == null ? ErrorCode.PARAMETER_ERROR : ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        IO.execute(() -> {
            final String[] reply = call("send", "token", sendToken, "to", message.getTargetId(), "text", text);
            handler().post(() -> {
                boolean ok = "200".equals(reply[0]);
                message.setSentStatus(ok ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
                notifyChanged();
                if (callback == null) return;
                if (ok) callback.onSuccess(message);
                else callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            });
        });
    }

    /** Takes the messages others sent to this user since the last pull (when connected). */
    public void pull() {
        // IMLib has no such call: messages reach it over its open connection, while here they
        // arrive only when pull runs, and only as PRIVATE text messages.
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return;
        }
        final String pullToken = token;
        final Store store = store();
        final long after = store.pulled;
        IO.execute(() -> {
            final String[] reply = call("pull", "token", pullToken, "after", String.valueOf(after));
            if (!"200".equals(reply[0])) return;
            handler().post(() -> {
                if (store != stores.get(userId) || store.pulled != after) return;
                String[] lines = reply[1].isEmpty() ? new String[0] : reply[1].split("\n");
                for (int i = 0; i < lines.length; i++) {
                    // id, sender, sent time, text (URL-encoded)
                    String[] f = lines[i].split("\t", -1);
                    Message m = insertIncomingMessage(Conversation.ConversationType.PRIVATE, f[1], f[1],
                            new Message.ReceivedStatus(0), TextMessage.obtain(decode(f[3])), Long.parseLong(f[2]));
                    store.pulled = Long.parseLong(f[0]);
                    // The listener's boolean answer is not read here.
                    if (receiveListener != null) receiveListener.onReceived(m, lines.length - 1 - i);
                }
            });
        });
    }

    private Handler handler() {
        if (main == null) main = new Handler(Looper.getMainLooper());
        return main;
    }

    private Store store() {
        String key = userId == null ? "" : userId;
        Store s = stores.get(key);
        if (s == null) stores.put(key, s = new Store());
        return s;
    }

    private void save(Message message) {
        Store s = store();
        String key = message.getConversationType() + "/" + message.getTargetId();
        Conversation c = s.conversations.get(key);
        if (c == null) {
            s.conversations.put(key, c = new Conversation(message.getConversationType(), message.getTargetId()));
        }
        List<Message> list = s.messages.get(key);
        if (list == null) s.messages.put(key, list = new ArrayList<>());
        list.add(message);
        c.setLatestMessage(message);
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && !message.getReceivedStatus().isRead()) {
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (statusListener != null) statusListener.onChanged(newStatus);
    }

    public void notifyChanged() {
        for (Runnable r : changeListeners) r.run();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    /** POSTs a form to the relay; answers {status code, body}, code "0" when it can't be reached. */
    private static String[] call(String path, String... form) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < form.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            URL url = new URL(System.getProperty("meetby.api.url", "") + "im/" + path);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            String text = "";
            if (in != null) {
                try (InputStream i = in) {
                    text = new String(i.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return new String[]{String.valueOf(code), text};
        } catch (IOException e) {
            return new String[]{"0", ""};
        }
    }
}
