package app.account2;

import android.net.Uri;
import android.util.LongSparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import base.App;
import app.account.AccountManager;
import app.account.AccountSource;
import app.account.BaseManager;
import app.util.ListUtils;
import app.util2.AppUtils;
import app.util2.Logger;
import com.galbeto.core.entity.DCSyncConfigItem;
import com.galbeto.core.entity.DCSyncConfigItemEntityInfo;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolIm;

import io.objectbox.android.ObjectBoxLiveData;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class ChatManager extends BaseManager implements UserDataProvider.UserInfoProvider, RongIMClient.ConnectionStatusListener {
    public boolean tokenRequesting = false;
    public MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);
    public LongSparseArray<Long> pendingUserIds = new LongSparseArray<>(30);

    public ChatManager(AccountSource source) {
        super(source);
        initRongIm();
    }

    @Override
    public final UserInfo getUserInfo(String id) {
        final long userId = parseUserId(id);
        if (0 >= userId) {
            return null;
        }

        pendingUserIds.put(userId, userId);

        if (session.isConfigOn(userId)) {
            return new UserInfo(id, AppUtils.getAppName(), getSelfAvatarUri());
        }

        return toRongUserInfo(App.accountManager.getSyncDataModule().loadUserInfo(userId), id);
    }

    @Override
    public final void onForeground() {
        connectImIfNeeded();
    }

    @Override
    public final void onBackground() {

    }

    @Override
    public final void onAccountLogout() {
        resetDisposables();
        //reset current rong im account
        RongIM.getInstance().logout();
        //reset unread count
        unreadCount.setValue(0);
    }

    @Override
    public final void onAccountChanged() {
        resetDisposables();
        updateCurrentUserInfo();
        connectImIfNeeded();
        syncUserInfo(false);
    }


    public final void connectImIfNeeded() {
        Logger.logDebug(tag, "checkImTokenAndConnect");

        final long uid = ((AccountManager) session).getUid();
        if (uid <= 0) {
            Logger.logDebug(tag, "checkImTokenAndConnect ignored for un registed");
            return;
        }
        String token = getKv().getString(formatKey("im_token"), "");
        if (!ListUtils.isEmptyText(token)) {
            connectIm(token);
        } else {
            requestImToken(false);
        }
    }

    public final void connectIm(String token) {
        ConnectionStatus status = RongIM.getInstance().getCurrentConnectionStatus();
        Logger.logDebug(tag, "connectIM token", status);
        if (status == ConnectionStatus.CONNECTING || status == ConnectionStatus.CONNECTED) {
            return;
        }
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }

            @Override
            public void onSuccess(String s) {
                Logger.logError(tag, "connect im, success", s);
                updateCurrentUserInfo();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode code) {
                Logger.logError(tag, "connect im error", code.name());
            }
        });
    }

    @Override
    public final void onChanged(ConnectionStatus connectionStatus) {
        Logger.logError(tag, "Rong IM connection status:", connectionStatus);

        if (connectionStatus == ConnectionStatus.TOKEN_INCORRECT) {
            getKv().remove(formatKey("im_token"));

            //request new token from server
            requestImToken(true);
        } else if (connectionStatus == ConnectionStatus.CONNECTED) {

            boolean hasWelcome = getKv().getBoolean(formatKey("has_show_welcome"), false);
            if (!hasWelcome) {
                long lastChatUid = getLastConversationUid();
                // not unset & not self
                if (lastChatUid > 0 && lastChatUid != ((AccountManager) session).getUid()) {
                    String targetId = buildImUserId(lastChatUid);
                    Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;

                    RongIM.getInstance().getConversation(type, targetId, new ConversationCallback(this, targetId));
                }
            }

            applyQuietHours();
        }
    }

    public String getSelfName() {
        throw new RuntimeException("Not implemented yet!");
    }

    public Uri getSelfAvatarUri() {
        throw new RuntimeException("Not implemented yet!");
    }

    public long getLastConversationUid() {
        throw new RuntimeException("Not implemented yet!");
    }

    public void initRongIm() {
        RongIM.setUserInfoProvider(this, false);
        RongIM.setConnectionStatusListener(this);

        //attach user info to messages
        RongIM.getInstance().setMessageAttachedUserInfo(true);

        RongIM.getInstance().enableUnreadMessageIcon(true);
        RongIM.getInstance().enableNewComingMessageIcon(true);

        //fetch the current unread count
        refreshUnreadCount();

        //keep the unread count in sync
        RongIM.getInstance().addUnReadMessageCountChangedObserver(new UnReadMessageManager.IUnReadMessageObserver() {
            @Override
            public void onCountChanged(int count) {
                unreadCount.postValue(count);
            }
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE, Conversation.ConversationType.SYSTEM,
                Conversation.ConversationType.DISCUSSION);
    }

    public final void refreshUnreadCount() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                unreadCount.postValue(count);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public final void requestImToken(boolean isNew) {
        synchronized (this) {
            if (tokenRequesting) {
                Logger.logDebug(tag, "requestSvrIMToken ignored for requesting");
                return;
            }
            tokenRequesting = true;
        }

        ProtocolIm.GetIMTokenReq.Builder builder = ProtocolIm.GetIMTokenReq.newBuilder();
        if (isNew) {
            builder.setType(ProtocolIm.IMTokenType.TokenTypeRefresh);
        } else {
            builder.setType(ProtocolIm.IMTokenType.TokenTypeGet);
        }

        Logger.logDebug(tag, "requestSvrIMToken starting", builder.getType());

        ((AccountManager) session).getAccountModule().sendRequest(
                builder.build(),
                ProtocolIm.GetIMTokenResp.parser(),
                47,
                ProtocolCmd.CsCmd.Cmd_CsGetImTokenReq.name()).subscribe(
                        // success
                        new MultiCallback(this, 1),
                        // error
                        new UiCallback(this, 1));
    }

    public final String buildImUserId(long uid) {
        return String.format("%s_%d", session.getToken(), uid);
    }

    public static long parseUserId(String userId) {
        String[] items = userId.split("_");
        if (items == null || 2 != items.length) {
            return 0;
        }
        return Long.valueOf(items[1]);
    }

    public final void syncUserInfo(boolean force) {
        if (!force) {
            //user not registered
            if (((AccountManager) session).getUid() <= 0) {
                return;
            }

            //update user profile for new messages coming
            Observer<List<DCUserInfo>> ob = new Observer<List<DCUserInfo>>() {
                @Override
                public void onChanged(List<DCUserInfo> infos) {
                    //update rong im user cache
                    if (!ListUtils.isEmptyList(infos)) {
                        for (DCUserInfo i : infos) {
                            if (pendingUserIds.get(i.uuid) != null) {
                                //refresh only name exist
                                if (!ListUtils.isEmptyText(i.getName2())) {
                                    //refresh user info in rongim cache
                                    String id = buildImUserId(i.uuid);
                                    UserInfo uinfo = toRongUserInfo(i, id);
                                    RongIM.getInstance().refreshUserInfoCache(uinfo);
                                }
                            }
                        }
                    }
                }
            };

            Query query = App.accountManager.getSyncDataModule().getUserBox().query().build();
            (new ObjectBoxLiveData<DCUserInfo>(query)).observeForever(ob);

            //listen to message disturbance
            Observer<List<DCSyncConfigItem>> configObserver = new Observer<List<DCSyncConfigItem>>() {
                @Override
                public void onChanged(List<DCSyncConfigItem> items) {
                    applyQuietHours();
                }
            };

            QueryBuilder<DCSyncConfigItem> qb = App.accountManager.getSyncDataModule().getConfigBox().query();
            qb.equal(DCSyncConfigItemEntityInfo.itemIdProperty, 101L);
            Query query2 = qb.build();
            (new ObjectBoxLiveData<DCSyncConfigItem>(query2)).observeForever(configObserver);
        }
    }

    public static UserInfo toRongUserInfo(DCUserInfo dcUserInfo, String id) {
        // build params for rong im
        String name = "Unknown";
        Uri portraitUri = null;
        if (dcUserInfo != null) {
            String portrait = dcUserInfo.getSizedHeadUrl(ProtocolCommon.PictureSizeType.PicSizeTypeMiddle);
            if (portrait != null) {
                portraitUri = Uri.parse(portrait);
            }
            if (!ListUtils.isEmptyText(dcUserInfo.getName2())) {
                name = dcUserInfo.getName2();
            }
        }
        return new UserInfo(id, name, portraitUri);
    }

    public final void updateCurrentUserInfo() {
        final DCUserInfo userInfo = ((AccountManager) session).getUserInfo();
        if (userInfo == null) {
            return;
        }

        UserInfo uinfo = toRongUserInfo(userInfo, buildImUserId(userInfo.uuid));

        RongIM.getInstance().setCurrentUserInfo(uinfo);
    }

    public static void applyQuietHours() {
        //enable
        if (App.accountManager.isUserFlagOn(101L)) {
            //mute notifications for nearly the whole day, starting at midnight
            RongIM.getInstance().setNotificationQuietHours(
                    "00:00:00",
                    1438, new ChatNotificationCloseCallback()
            );
        } else {
            RongIM.getInstance().removeNotificationQuietHours(null);
        }
    }

}
