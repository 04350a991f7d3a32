/*
 * Keeps the signed-in account and passes its changes on to a set of modules. The constructor
 * restores the saved account from the app key-value store, then builds and registers the request,
 * data-sync, payment and sync-handling modules and subscribes to synced profile items.
 * setAccountInfo persists the account, updates the LiveData values and tells every registered
 * module about a logout or a uid change. Config writes go through saveConfig, which stores the
 * item locally, calls doSync and folds recognised items back into the profile through
 * applySyncItems and applySyncItem.
 */
package app.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.galbeto.core.entity.DCSyncConfigItem;
import com.galbeto.core.entity.DCSyncConfigItemEntityInfo;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.pb.core.ProtocolAccount.AccountInfo;
import com.galbeto.pb.core.ProtocolCommon.Location;
import com.galbeto.pb.core.ProtocolCommon.MemberShipInfo;
import com.galbeto.pb.core.ProtocolCommon.MemberShipStatus;
import com.galbeto.pb.core.ProtocolCommon.MemberType;
import com.galbeto.pb.core.ProtocolCommon.PhotoList;
import com.galbeto.pb.core.ProtocolCommon.PhotoObject;
import com.galbeto.pb.core.ProtocolCommon.Tristate;
import com.galbeto.pb.core.ProtocolSync.DataSyncType;
import com.galbeto.pb.core.ProtocolUser.UserInfo;
import com.galbeto.pb.core.ProtocolUser.UserPhotoVerifyInfo;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Parser;
import com.tencent.mmkv.MMKV;

import app.util.ListUtils;
import proto.ProtoParser;
import base.App;
import io.objectbox.query.Query;
import io.objectbox.android.ObjectBoxLiveData;
import app.push.FcmTokenRefresher;
import app.account2.DataSyncManager;
import app.account2.PaymentHelper;
import app.account2.RequestSender;
import app.account2.SyncManager;
import app.payment.AccountProvider;
import app.util2.AppUtils;
import app.util2.Logger;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AccountManager implements AccountSource, AccountListener, AccountProvider{

    /**
     * Both stores are opened lazily by getAppKv and getUserKv; kvUser is set back to null on every
     * setAccountInfo call, so the next read opens the store for the current uid.
     */
    public MMKV kvApp;
    public MMKV kvUser;

    /**
     * Null means logged out; getUid then reports 0, which the uid checks below treat as no user.
     */
    public AccountInfo accountInfo = null;
    public MutableLiveData<DCUserInfo> userInfoLive = null;
    public MutableLiveData<Boolean> loggedInLive = null;
    /**
     * Starts as null until setAccountInfo sets it, from isGoldMember on login or to false on
     * logout.
     */
    public final MutableLiveData<Boolean> vipStatusData = new MutableLiveData<>(null);

    public ModuleRegistry moduleRegistry = new ModuleRegistry();

    public AccountManager() {
        userInfoLive = new MutableLiveData<>(null);
        loggedInLive = new MutableLiveData<>(null);

        /// 读取保存的账号信息（保存在 app 的 kv 中）
        byte[] buf = getAppKv().a("app_account");
        if (buf != null) {
            accountInfo = (AccountInfo) ProtoParser.parseFrom(buf, AccountInfo.parser());
            if (accountInfo != null) {
                userInfoLive.setValue(new DCUserInfo(accountInfo.getProfile()));
                loggedInLive.setValue(true);
            }
        }

        // 增加核心模块
        RequestSender requestSender = new RequestSender(this);
        moduleRegistry.register(requestSender);

        initLifecycle();

        {
            // 核心基础模块
            FcmTokenRefresher cal = createCoreModule();

            if (cal != null) {
                // The listener is held weakly, so RequestSender does not keep the core module
                // alive by itself.
                requestSender.sessionListener = new WeakReference<>(cal);
            } else {
                requestSender.sessionListener = null;
            }
        }

        // DataSyncManager must be registered before SyncManager is built, because getSyncModule
        // reads it back from the registry for the SyncManager constructor and for the handler
        // registrations below.
        DataSyncManager syncClient = new DataSyncManager(this);
        moduleRegistry.register(syncClient);

        PaymentHelper payClient = new PaymentHelper(this, this);
        moduleRegistry.register(payClient);

        // The same SyncManager instance handles the user config, relation, reverse relation and
        // visitor sync types.
        SyncManager syncSessionHandler = new SyncManager(this, getSyncModule());
        moduleRegistry.register(syncSessionHandler);

        // 数据同步处理 handler
        getSyncModule().registerHandler(2, syncSessionHandler, DataSyncType.Sync_UserConfig.name());
        getSyncModule().registerHandler(5, syncSessionHandler, DataSyncType.Sync_Relation.name());
        getSyncModule().registerHandler(6, syncSessionHandler, DataSyncType.Sync_RelationReverse.name());
        getSyncModule().registerHandler(4, syncSessionHandler, DataSyncType.Sync_Visitor.name());
        initSync();

        initModules();

        // Runs last because it needs the SyncManager from the registry; with no saved account the
        // uid is 0 and nothing is observed.
        observeSyncConfig(false);
    }


    /// 把一条同步配置写入 UserInfo，返回是否需要更新账号信息
    public boolean applySyncItem(UserInfo.Builder uiBuilder, DCSyncConfigItem item) {

        // Each of the eight recognised ids, 1 to 8, returns true even when its value is skipped as
        // empty or invalid; any other id, such as 104, returns false and leaves the builder
        // unchanged. Example: id 1 with int value 0 keeps the current gender but still reports
        // true.
        if (1L == item.getItemId()) {
            int val = (int) (item.getIntValue(0));
            // The defaults let a missing value be skipped: 0 for gender here, and -1 for birthday
            // and attribute below.
            if (val > 0) {
                uiBuilder.getAbstractBuilder().getInfoBriefBuilder().setSyncGender(val);
            }
            return true;

        } else if (8L == item.getItemId()) {
            int val = (int) (item.getIntValue(-1));
            if (val != -1) {
                uiBuilder.getAbstractBuilder().setSyncBirthday(val);
            }
            return true;

        } else if (4L == item.getItemId()) {
            int val = (int) (item.getIntValue(-1));
            if (val >= 0) {
                uiBuilder.getAbstractBuilder().setSyncAttribute(val);
            }
            return true;

        } else if (6L == item.getItemId()) {
            PhotoObject val = item.parseItemValue(PhotoObject.parser());
            if (val != null) {
                uiBuilder.setSyncHeadPhotoUpdate(val);
            }
            return true;

        } else if (5L == item.getItemId()) {
            String val = (String) item.getStringValue("");
            if (!ListUtils.isEmptyString(val)) {
                uiBuilder.getAbstractBuilder().getInfoBriefBuilder().setSyncHeadUrl(val);
            }
            return true;

        } else if (2L == item.getItemId()) {
            Location val = item.parseItemValue(Location.parser());
            // A location is copied only when it names a country.
            if (val != null && DCUserInfo.hasCountry(val)) {
                uiBuilder.getAbstractBuilder().setSyncLocation(val);
            }
            return true;

        } else if (3L == item.getItemId()) {
            String val = (String) item.getStringValue("");
            if (!ListUtils.isEmptyString(val)) {
                uiBuilder.setSyncSignature(val);
            }
            return true;

        } else if (7L == item.getItemId()) {
            PhotoList val = item.parseItemValue(PhotoList.parser());
            if (val != null) {
                uiBuilder.setSyncPublicAlbum(val);
            }
            return true;
        }
        return false;
    }

    public final RequestSender getAccountModule() {
        return moduleRegistry.get(RequestSender.class);
    }

    /// 账号数据（自动创建）
    public final synchronized MMKV getUserKv() {
        if (kvUser == null) {
            // The store name embeds the current uid, e.g. uid 42 gives kv_user_42; with no account
            // it is kv_user_0.
            kvUser = MMKV.h(String.format("kv_user_%s", String.valueOf(this.getUid())));
        }
        return kvUser;
    }

    @Override
    public String getToken() {
        return accountInfo == null ? "" : accountInfo.getToken();
    }

    @Override
    public boolean isConfigOn(long configId) {
        if (accountInfo == null || accountInfo.getConfigsCount() == 0) {
            return false;
        }
        // Missing ids read as 0, so only an explicit value of 1 counts as on.
        return accountInfo.getConfigsOrDefault(configId, 0) == 1;
    }

    /**
     * Unchecked cast: the caller chooses T, and a wrong T fails with ClassCastException at the
     * call site.
     */
    public final <T extends SyncManager> T getSyncDataModule() {
        return (T)moduleRegistry.get(SyncManager.class);
    }

    public final <T extends PaymentHelper> T getPaymentModule() {
        return (T)moduleRegistry.get(PaymentHelper.class);
    }

    public final DataSyncManager getSyncModule() {
        return moduleRegistry.get(DataSyncManager.class);
    }

    public final synchronized void setAccountInfo(AccountInfo c) {
        // The uid is read before and after the swap. Setting the account again as the same user,
        // 42 to 42, refreshes the stored data without resetting modules, while 0 to 42 calls
        // onAccountChanged on each module.
        long currentUid = getUid();
        accountInfo = c;
        long uid = getUid();

        {
            // On logout the saved copy is removed, the live values read logged out and every
            // module resets.
            if (accountInfo == null) {
                getAppKv().remove("app_account");
                userInfoLive.setValue( null);
                loggedInLive.setValue(false);
                vipStatusData.setValue(false);

                // 所有账号相关的模块退出账号状态
                for (Map.Entry<Class<? extends BaseManager>, BaseManager> entry : moduleRegistry.moduleMap.entrySet()) {
                    entry.getValue().onAccountLogout();
                }
            } else {
                /// 获取后更新
                getAppKv().d("app_account", accountInfo.toByteArray());
                userInfoLive.setValue( new DCUserInfo(accountInfo.getProfile()));

                loggedInLive.setValue( true);
                vipStatusData.setValue(isGoldMember());

                if (uid != currentUid) {
                    for (Map.Entry<Class<? extends BaseManager>, BaseManager> entry : moduleRegistry.moduleMap.entrySet()) {
                        entry.getValue().onAccountChanged();
                    }
                    // Re-subscribes so the synced profile items of the new uid are applied;
                    // earlier observers are not removed here.
                    observeSyncConfig(false);
                }
            }

            // 重置用户的 kv
            kvUser = null;
        }
    }

    public final DCUserInfo getUserInfo() {
        return userInfoLive.getValue();
    }

    public final void applySyncItems(List<DCSyncConfigItem> syncItems) {
        // Needs a logged-in account because it rebuilds from the profile in accountInfo. All items
        // go into one builder, and setAccountInfo is called at most once, only if some item id was
        // recognised.
        if (syncItems == null || getUid() <= 0) {
            return;
        }
        int size = syncItems.size();
        boolean modified = false;

        UserInfo.Builder pbInfo = UserInfo.newBuilder(accountInfo.getProfile());
        for (int i=0; i<size; ++i) {
            boolean applied = applySyncItem(pbInfo, syncItems.get(i));
            // Once any item is recognised the flag stays true; the result is an OR over the whole
            // list.
            if (modified || applied) {
                modified = true;
            }
        }

        if (modified) {
            AccountInfo.Builder ai = AccountInfo.newBuilder(accountInfo);
            ai.setProfile(pbInfo);

            /// 这里进行 sync config set account info
            setAccountInfo(ai.build());
        }
    }

    /**
     * Stores the int as its decimal text, e.g. 1 becomes the bytes of "1", which isUserFlagOn
     * parses back.
     */
    public final void setUserConfig(int value, long itemId) {
        saveConfig(itemId, String.valueOf(value));
    }

    public final void saveSyncMessage(long itemId, GeneratedMessageV3 msg) {
        if (msg == null) {
            return;
        }
        saveConfig(msg.toByteArray(), itemId);
    }

    /**
     * Null becomes an empty string; if encoding fails, nv stays null and the byte overload drops
     * the write.
     */
    public final void saveConfig(long itemId, String value) {
        if (value == null) {
            value = "";
        }

        byte[] nv = null;
        try {
            nv = value.getBytes("utf-8");
        } catch (Exception e) {
            Logger.logWarn("f", "set config exception ", itemId, e.getMessage());
        }
        saveConfig(nv, itemId);
    }

    public final void saveConfig(byte [] value, long itemId) {
        // Ids of 0 or below and null data are ignored, so nothing is stored or synced.
        if (itemId <= 0 || value == null) {
            return;
        }

        // 直接本地更新，再发消息
        DCSyncConfigItem item = new DCSyncConfigItem();
        item.setItemId(itemId);
        item.setData(value);

        SyncManager syncDataModule = getSyncDataModule();
        if (item.getData() != null && item.getItemId() > 0L) {
            // The item takes the next sequence number before it is put into the local config box,
            // and only then is doSync called, so the local store changes before any sync runs.
            item.resetOpType();
            item.setSyncSeq(((DataSyncManager) syncDataModule.syncClient).nextSeq());
            syncDataModule.getConfigBox().put(item);
            ((DataSyncManager) syncDataModule.syncClient).doSync(2);
        }

        // Folds the value into the in-memory profile at once; ids outside 1 to 8 leave the account
        // untouched.
        applySyncItems(Arrays.asList(item));
    }

    @Override
    public String getDeviceId() {
        return loadDeviceId();
    }

    /// 读取缓存的设备 id，没有时生成并保存
    public final String loadDeviceId() {
        String deviceId;
        // Locking on AppUtils.class makes concurrent callers of this method take turns through the
        // check, load and generation. The order is the in-memory value, then the saved settings,
        // then a newly generated id that is also saved.
        synchronized (AppUtils.class) {
            if (AppUtils.deviceId == null && (AppUtils.deviceId = App.instance.getSettings().getDeviceId()) == null) {
                AppUtils.deviceId = AppUtils.generateDeviceId();
                App.instance.getSettings().saveDeviceId(AppUtils.deviceId);
            }
            deviceId = AppUtils.deviceId;
        }
        return deviceId;
    }

    @Override
    public void onAccountUpdated(AccountInfo ai) {
        setAccountInfo(ai);
    }

    @Override
    public void onProfileCleared(boolean isForce) {
        Logger.logDebug("f", "profile cleared, is force", isForce);

        setAccountInfo(null);
    }

    public final synchronized MMKV getAppKv() {
        if (kvApp == null) {
            kvApp = MMKV.h("kv_app");
        }
        return kvApp;
    }

    public final long getUid() {
        return accountInfo == null ? 0L : accountInfo.getProfile().getAbstract().getInfoBrief().getUuid();
    }

    /// 来自配置的 flag 设置
    public final boolean isUserFlagOn(long itemId) {
        // Any failure gives false: a missing item leaves the text as "0", and non-numeric data is
        // swallowed by the outer catch. Only text that parses to exactly 1 is true, e.g. "1" gives
        // true and "2" gives false.
        int tmp = 0;
        try {
            String v = String.valueOf(tmp);
            DCSyncConfigItem item = getSyncDataModule().getConfigBox().get(itemId);
            byte[] val = item == null ? null : item.getData();
            if (val != null) {
                try {
                    v = new String(val, "utf-8");
                } catch (Exception e) {
                    Logger.logWarn("f", "get userConfig failed:", itemId, e.getMessage());
                }
            }
            tmp = Integer.valueOf(v);
        } catch (Throwable ex) {}

        return tmp == 1;
    }

    public final boolean isPhotoVerified() {
        long uid = getUid();
        if (uid <= 0) {
            return false;
        }

        Parser<UserPhotoVerifyInfo> parser = UserPhotoVerifyInfo.parser();

        byte[] val = null;
        // Item 104 holds the UserPhotoVerifyInfo that PhotoVerifyResultFunction saves.
        DCSyncConfigItem item = getSyncDataModule().getConfigBox().get(104L);
        if (item != null) {
            val = item.getData();
        }
        UserPhotoVerifyInfo curVal = val == null ? null : (UserPhotoVerifyInfo) ProtoParser.parseFrom(val, parser);
        if (curVal == null) {
            return false;
        }
        // Verified means a photo URL plus a success state; isPhotoUnverified below reads the same
        // item but needs the none state, and it skips the uid check.
        return !ListUtils.isEmptyString(curVal.getPhotoUrl())
                    && Tristate.TristateSuccess == curVal.getState();
    }

    public final boolean isPhotoUnverified() {
        Parser<UserPhotoVerifyInfo> parser = UserPhotoVerifyInfo.parser();

        byte[] val = null;
        DCSyncConfigItem item = getSyncDataModule().getConfigBox().get(104L);
        if (item != null) {
            val = item.getData();
        }
        UserPhotoVerifyInfo curVal = val == null ? null : (UserPhotoVerifyInfo) ProtoParser.parseFrom(val, parser);
        if (curVal == null) {
            return false;
        }
        return !ListUtils.isEmptyString(curVal.getPhotoUrl())
                && Tristate.TristateNone == curVal.getState();
    }

    public final boolean isGoldMember() {

        if (accountInfo == null || accountInfo.getPaidInfo() == null) {
            return false;
        }
        if (accountInfo.getPaidInfo().getMemberInfosCount() <= 0) {
            return false;
        }
        // True as soon as any membership entry is both gold and valid; the order of entries does
        // not matter.
        for (MemberShipInfo tmp : accountInfo.getPaidInfo().getMemberInfosList()) {
            if (tmp.getType() == MemberType.MemberTypeGold && tmp.getStatus() == MemberShipStatus.MemberShipStatusValid) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasSyncLocation() {
        long uid = getUid();
        if (uid <= 0) {
            return false;
        }

        DCUserInfo ui = userInfoLive.getValue();
        
        boolean ret = true;
        // Any exception here, such as a null cached user, is reported as no location.
        try{
            ret = ui.getPbInfo().getAbstract().getSyncLocation().getCountryId() > 0;
        }catch (Exception e){
            ret = false;
        }
        return ret;
    }

    public final boolean hasGender() {
        long uid = getUid();
        if (0 >= uid) {
            return false;
        }

        // Relies on userInfoLive holding a value whenever the uid is positive, which
        // setAccountInfo and the constructor set together.
        return userInfoLive.getValue().getGender() > 0;
    }

    public final boolean hasSignature() {
        LiveData<DCUserInfo> tmp = userInfoLive;
        if (tmp == null) {
            return false;
        }
        DCUserInfo cacheValue = tmp.getValue();
        if (cacheValue == null) {
            return false;
        }
        // Checks the brief name field of the cached profile.
        return !ListUtils.isEmptyString(cacheValue.getPbInfo().getAbstract().getInfoBrief().getName());
    }


    public final boolean hasAvatar() {
        long uid = getUid();
        if (uid <= 0) {
            return false;
        }

        return !ListUtils.isEmptyString(userInfoLive.getValue().getHeadUrl());
    }

    /// 分发前后台切换：1 后台，2 前台
    public final void dispatchAppState(int state) {
        for (Map.Entry<Class<? extends BaseManager>, BaseManager> entry : moduleRegistry.moduleMap.entrySet()) {
            BaseManager value = entry.getValue();
            // Any other state value is ignored.
            if (state == 1) {
                value.onBackground();
            } else if (state == 2) {
                value.onForeground();
            }
        }
    }

    /// 订阅数据同步
    public final void observeSyncConfig(boolean force) {
        // Only a non-forced call subscribes, and only when a uid is set; the ids queried are the
        // eight that applySyncItem handles.
        if (!force) {
            long uid = getUid();
            if (uid <= 0) {
                return;
            }
            Query<DCSyncConfigItem> query = getSyncDataModule().getConfigBox().query()
                    .in(DCSyncConfigItemEntityInfo.itemIdProperty,
                            new long[]{
                                    7L, // 相册
                                    8L,
                                    3L, // signature
                                    2L,
                                    5L,
                                    6L,
                                    4L,
                                    1L
                            })
                    .build();


            final Observer<List<DCSyncConfigItem>> observer = new Observer<List<DCSyncConfigItem>>() {
                @Override
                public void onChanged(List<DCSyncConfigItem> tmp) {
                    applySyncItems(tmp);
                }
            };

            // observeForever keeps the observer with no lifecycle owner, so every change to those
            // rows applies the whole result list to the profile again; each call adds a further
            // observer.
            new ObjectBoxLiveData<DCSyncConfigItem>(query).observeForever(observer);
        }
    }

    // business module
    public void initLifecycle() {throw null;}
    public void initSync() {throw null;}
    public void initModules() {throw null;}
    public <T extends FcmTokenRefresher> T createCoreModule() {return (T) getCoreApi();}
    public FcmTokenRefresher getCoreApi() {throw null;}

}
