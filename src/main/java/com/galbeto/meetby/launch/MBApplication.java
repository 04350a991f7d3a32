/*
 * Application startup that configures the Rong push and IM SDKs and registers the app's
 * conversation list and conversation screens with the SDK router. It fills the static App holders
 * with this instance and with the UserSettingsManager singleton. It also registers a network
 * callback that reports into the event bus registry, initializes MMKV storage, and adds activity
 * lifecycle callbacks.
 */
package com.galbeto.meetby.launch;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;

import base.App;

import com.galbeto.meetby.message.ConversationActivity;
import com.galbeto.meetby.message.MessageListActivity;
import com.qmuiteam.qmui.arch.i_2;
import com.tencent.mmkv.MMKV;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import eventbus.EventBus;
import eventbus.NetworkStateCallback;

import settings.Settings;

import app.util2.Logger;

import usersettings.AppLifecycleCallbacks;
import app.usersettings.UserSettingsManager;

public class MBApplication extends Application {
    public int counter = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        // Push setup failures are caught and logged, so the IM SDK below still initializes.
        try {
            PushConfig config = new PushConfig.Builder()
                    .enableFCM(true)
                    .setAppKey("YOUR_RONG_APP_KEY").build();
            RongPushClient.setPushConfig(config);
        } catch (Throwable e) {
            Logger.logError("MBApplication", "regist FCM exception ", e.getMessage());
        }

        RongIM.init(this, "YOUR_RONG_APP_KEY");
        RongIMClient.getInstance().setRLogLevel(2);

        /**
         * 注册会话列表页面和会话页面。
         */
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationListActivity, MessageListActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);

        // One chained assignment makes all four App fields point at this Application.
        App.app = App.instance = App.context = App.appContext = this;
        App.resources = getResources();

        // The null check keeps the i_2 callbacks registered at most once, stored in the static
        // field.
        if (i_2.p == null) {
            registerActivityLifecycleCallbacks(i_2.p = new i_2());
        }

        // 监听网络状态变化
        final EventBus eventBus = EventBus.Holder.instance;
        eventBus.application = this;
        // Skipped on API 21 and below. eventBus.application is set just above, so the null check
        // throws only if that order changes.
        if (Build.VERSION.SDK_INT > 21) {
            final NetworkStateCallback callback = new NetworkStateCallback(eventBus.registry);
            final NetworkRequest request = new NetworkRequest.Builder().build();
            final Context context = eventBus.application;
            if (context == null) {
                throw new RuntimeException("application is empty");
            }
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService("connectivity");
            // getSystemService may return null, and then no network callback is registered.
            if (connectivityManager != null) {
                connectivityManager.registerNetworkCallback(request, callback);
            }
        }

        // MMKV must be initialized before any MMKV instance is opened.
        MMKV.initialize(this);

        // The same UserSettingsManager singleton is exposed under four App fields.
        App.settingsManager = App.accountManager = App.session = App.account = UserSettingsManager.INSTANCE;
        Settings.Holder.INSTANCE.app = new App();

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
    }

    public Settings getSettings() {
        return Settings.Holder.INSTANCE;
    }
}
