/*
 * Singleton account manager that adds app-specific behaviour on top of AccountManager. It merges
 * five profile sync items into one packed AppUserInfoBasic extension, decodes the filter setting
 * stored in sync item 106 with a built-in fallback, and pulls the purchase strategy out of the
 * system setting's extensions. Each of the three init hooks registers one module in
 * moduleRegistry, and the getters fetch those modules back by class, so getPurchaseStrategy relies
 * on initLifecycle having registered FcmTokenRefresher. Analytics tagging runs at construction and
 * again on every account update, and tryAcquireDailyQuota keeps its per-day records in the user
 * key-value store.
 */
package app.usersettings;

import android.content.Context;
import android.content.Intent;

import proto.ProtoParser;

import com.galbeto.core.entity.DCSyncConfigItem;
import com.galbeto.meetby.account.FragmentSignInMain;
import com.galbeto.meetby.account.LoginActivity;
import com.galbeto.pb.app.ProtocolAppCmd;
import com.galbeto.pb.app.ProtocolAppSync;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolUser;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.Any;
import com.google.protobuf.Parser;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import base.App;
import app.account.AccountManager;
import app.push.ChatController;
import app.push.FcmTokenRefresher;
import app.push.ImConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 帳號管理單例：把同步設定項目寫入使用者資料、提供篩選設定、每日配額、購買策略與 Analytics 使用者 ID。
 */
public final class UserSettingsManager extends AccountManager {
    // 單例
    public static final UserSettingsManager INSTANCE = new UserSettingsManager();

    /**
     * This runs after super(), so the uid it reads comes from the already-initialised base class;
     * creating INSTANCE therefore already touches App.context.
     */
    public UserSettingsManager(){
        super();
        setAnalyticsUserProperty();
}

    // ── 基本設定 ────────────────────────────────────────
    @Override
    public final String getToken() {
        return "heartline";
    }
    @Override
    public final String getDeviceId() {
        return System.getProperty("meetby.api.url", "https://api.heartline.example/");
    }
    /**
     * Only item 100 counts as on, and tryAcquireDailyQuota uses this to exempt that item from the
     * daily limit.
     */
    @Override
    public final boolean isConfigOn(long itemId) {
        return itemId == 100L;
    }

    /**
     * The base class gets the first chance at every item. Only items it leaves unhandled reach the
     * profile ids 500–504 below, and any other id returns false.
     */
    @Override
    public final boolean applySyncItem(ProtocolUser.UserInfo.Builder userInfo, DCSyncConfigItem item) {
        if (super.applySyncItem(userInfo, item)) {
            return true;
        }
// 504 // 飲酒
// 501 // 種族
// 502 // 宗教信仰
// 500 // 身高
// 503 // 吸煙
        if (504L == item.getItemId()
                || 501L == item.getItemId()
                || 502L == item.getItemId()
                || 500L == item.getItemId()
                || 503L == item.getItemId()
        ) {
            // A missing value reads as -1, and only positive values are written; zero or a
            // negative value leaves userInfo unchanged and makes the method return false.
            int value = item.getIntValue(-1L);
            if (value > 0) {
                long itemId = item.getItemId();
                int flagItemIndex = -1;
                ProtocolAppSync.AppUserInfoBasic.Builder basicInfo = null;
                int size = userInfo.getExtendsCount();
                // Uses the first extension that both declares and unpacks as AppUserInfoBasic, and
                // remembers its index so the edit replaces that entry instead of adding a second
                // copy.
                for (int i = 0; i < size; i++) {
                    Any info = userInfo.getExtends(i);
                    if (info.is(ProtocolAppSync.AppUserInfoBasic.class)) {
                        try {
                            ProtocolAppSync.AppUserInfoBasic itemCur = info.unpack(ProtocolAppSync.AppUserInfoBasic.class);
                            basicInfo = itemCur.toBuilder();
                            flagItemIndex = i;
                            break;
                        } catch (Throwable e) {
                            // 解包失敗時繼續找下一個
                        }
                    }
                }
                if (null == basicInfo) {
                    basicInfo = ProtocolAppSync.AppUserInfoBasic.newBuilder();
                }
                if (504L == itemId) {
                    basicInfo.setDrinking(value);
                } else if (501L == itemId) {
                    basicInfo.setEthnicity(value);
                } else if (502L == itemId) {
                    basicInfo.setReligion(value);
                } else if (500L == itemId) {
                    basicInfo.setHeight(value);
                } else if (503L == itemId) {
                    basicInfo.setSmoking(value);
                }
                // Repacks the whole builder, so fields set by earlier items are kept. For example,
                // item 500 with value 172 and no existing entry appends a new entry that holds
                // only height 172.
                Any a = Any.pack(basicInfo.build());
                if (flagItemIndex != -1) {
                    userInfo.setExtends(flagItemIndex, a);
                } else {
                    userInfo.addExtends(a);
                }
            }
            return (value > 0);
        }
        return false;
    }

    /** 讀取同步設定項目 106 中的篩選設定，沒有時回傳預設值 */
    public final ProtocolAppSync.UserFilterSetting getUserFilterSetting() {
        // Falls back to the default both when item 106 or its data is absent and when parsing
        // yields null.
        Parser<ProtocolAppSync.UserFilterSetting> parser = ProtocolAppSync.UserFilterSetting.parser();
        DCSyncConfigItem item = (DCSyncConfigItem) getSyncDataModule().getConfigBox().get(106L);
        byte[] bytes = item == null ? null : item.getData();
        ProtocolAppSync.UserFilterSetting setting = bytes != null
                ? (ProtocolAppSync.UserFilterSetting) ProtoParser.parseFrom(bytes, parser) : null;
        if (setting == null) {
            // 預設：男女皆可、不限地點、年齡 19–98
            ProtocolAppSync.UserFilterSetting.Builder builder = ProtocolAppSync.UserFilterSetting.newBuilder();
            builder.addGenders(ProtocolCommon.Gender.Gender_Male);
            builder.addGenders(ProtocolCommon.Gender.Gender_Female);
            // Starts from the builder's current location filter so that only its type changes.
            builder.setLocFilter(builder.getLocFilter().toBuilder()
                    .setType(ProtocolAppSync.LocationFilter.LocationType.LocationTypeAnyWhere).build());
            builder.setAgeRange(ProtocolCommon.IntValueRange.newBuilder().setMinValue(19L).setMaxValue(98L).build());
            setting = builder.build();
        }
        return setting;
    }

    // ── Analytics：依使用者 uid 標記使用者 ──────────────────────────
    public final void setAnalyticsUserProperty() {
        // The uid is sent as its decimal string, and any analytics failure is swallowed so it
        // cannot break the constructor or an account update.
        String userId = String.valueOf(getUid());
        try {
            FirebaseAnalytics.getInstance(App.context).setUserId(userId);
        } catch (Exception e) {
            // ignore
        }
    }

    // ── AccountManager 生命週期 ─────────────────────────────
    @Override
    public final void onAccountUpdated(ProtocolAccount.AccountInfo accountInfo) {
        // Stores the account first and only then re-tags analytics, so the tag is refreshed after
        // every account change.
        setAccountInfo(accountInfo);
        setAnalyticsUserProperty();
    }

    @Override
    public final void onProfileCleared(boolean doLogout) {
        // The uid is checked before super clears anything; with no positive uid the call does
        // nothing at all, not even the base clearing.
        boolean doLogin = getUid() > 0;
        if (doLogin) {
            super.onProfileCleared(doLogout);
            Context context = App.context;
            Intent intent = QMUIFragmentActivity.intentOf(context, LoginActivity.class, FragmentSignInMain.class);
            // Together these flags start the login screen in a fresh task and clear the earlier
            // activities.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    // ── 模組註冊 ────────────────
    @Override
    public final void initModules() {
        ChatController pushTokenManager =new ChatController(this);
        moduleRegistry.register(pushTokenManager);
    }
    @Override
    public final void initLifecycle() {
        FcmTokenRefresher refreshOnTokenValid =new FcmTokenRefresher(this, this);
        moduleRegistry.register(refreshOnTokenValid);
    }

    @Override
    public final void initSync() {
        ImConfig rongSyncImConfig =new ImConfig(this);
        moduleRegistry.register(rongSyncImConfig);
    }


    @Override
    public final FcmTokenRefresher getCoreApi() {
        // Returns the module registered in initLifecycle; getPurchaseStrategy calls into it
        // without a null check.
        return moduleRegistry.get(FcmTokenRefresher.class);
    }

    public final ChatController getPushTokenManager() {
        return moduleRegistry.get(ChatController.class);
    }

    public final ImConfig getImManager() {
        return moduleRegistry.get(ImConfig.class);
    }

    public final void setSignInStarted(boolean started) {
        // This flag is kept in the app-level store, not in the per-user store that the quota logic
        // reads.
        getAppKv().putBoolean("sign_in_started", started);
    }

    public final ProtocolAppCmd.AppPurchaseStrategy getPurchaseStrategy() {
        ProtocolCommon.SysSetting systemSetting = getCoreApi().getSystemSetting();
        // A missing system setting yields an empty default strategy, so this method never returns
        // null.
        if (null == systemSetting) {
            return ProtocolAppCmd.AppPurchaseStrategy.newBuilder().build();
        }
        ProtocolAppCmd.AppPurchaseStrategy purchaseStrategy = null;
        int size = systemSetting.getExtendsCount();
        // Takes the first extension that unpacks as AppPurchaseStrategy; when unpacking fails, the
        // loop moves on to the next extension.
        for (int i = 0; i < size; i++) {
            Any itemAny = systemSetting.getExtends(i);
            if (itemAny.is(ProtocolAppCmd.AppPurchaseStrategy.class)) {
                try {
                    purchaseStrategy = itemAny.unpack(ProtocolAppCmd.AppPurchaseStrategy.class);
                    break;
                } catch (Throwable e) {
                    // ignore
                }
            }
        }
        if (null == purchaseStrategy) {
            purchaseStrategy = ProtocolAppCmd.AppPurchaseStrategy.newBuilder().build();
        }
        return purchaseStrategy;
    }

    /** 每日配額：同一天內最多記錄 limitCntEveryDay 個不同 itemId，已記錄過的直接放行；負數表示不限。 */
    public final boolean tryAcquireDailyQuota(int limitCntEveryDay, String key, long itemId, String lastDateKey) {
        boolean allowed;
        // Item 100 and negative limits bypass storage entirely, so they are never counted against
        // the quota.
        if (isConfigOn(itemId)) {
            allowed = true;
        } else if (limitCntEveryDay < 0) {
            allowed = true;
        } else {
            Set<String> itemList = getUserKv().getStringSet(key, null);
            // A missing date reads as 0, the epoch, which never matches today, so a first call
            // starts with an empty set.
            long pick = getUserKv().getLong(lastDateKey, 0);
            Date date = new Date();
            date.setTime(pick);

            Calendar today = Calendar.getInstance();
            Calendar last = Calendar.getInstance();
            last.setTime(date);
            // Same calendar day in the default time zone; ERA and YEAR are compared too because
            // DAY_OF_YEAR alone repeats every year.
            boolean isToday = today.get(Calendar.ERA) == last.get(Calendar.ERA)
                    && today.get(Calendar.YEAR) == last.get(Calendar.YEAR)
                    && today.get(Calendar.DAY_OF_YEAR) == last.get(Calendar.DAY_OF_YEAR);
            // A set from an earlier day is discarded here and is overwritten on the next
            // successful add.
            if (!isToday) {
                itemList = null;
            }
            String itemIdStr = String.valueOf(itemId);
            if (null == itemList) {
                itemList = new HashSet<>(5);
            }
            // An id already granted today passes again without any write, so repeats do not use up
            // the quota.
            if (itemList.contains(itemIdStr)) {
                allowed = true;
            } else {
                int firstDateVisitCnt = itemList.size();
                // For example, with limit 3, ids 7, 8 and 9 are added, 10 is refused because size
                // 3 >= 3, and 7 still passes. A limit of 0 refuses every new id.
                if (firstDateVisitCnt >= limitCntEveryDay) {
                    allowed = false;
                } else {
                    itemList.add(itemIdStr);
                    getUserKv().putStringSet(key, itemList);
                    // The date is written together with the set on each add, so it marks the day
                    // the stored set belongs to.
                    getUserKv().putLong(lastDateKey, System.currentTimeMillis());
                    allowed = true;
                }
            }
        }
        return allowed;
    }
}
