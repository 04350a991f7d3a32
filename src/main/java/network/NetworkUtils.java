/*
 * Reports the device's current connection kind as a NetworkType, using the system
 * ConnectivityManager obtained from the context in EventBus.Holder.instance.application. Mobile
 * and Wi-Fi map to MOBILE and WIFI. No active network, a missing manager or any other transport
 * type leaves the result at NONE, since the switch has no default branch.
 */
package network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import eventbus.EventBus;
import model.NetworkType;

/**
 * 检查 app 当前网络类型
 * 此处基于一个原则，网络可用的情况需要判断出是 wifi 还是数据流量
 */
@SuppressLint("MissingPermission")
public final class NetworkUtils {

    /**
     * 检测当前网络类型
     * wifi =》 NetworkType.WIFI
     */
    public static NetworkType getNetworkType() {
        NetworkType result = NetworkType.NONE;
        Context app = EventBus.Holder.instance.application;
        // The holder's application must be set before the first call. Otherwise this throws
        // instead of returning NONE.
        if (app == null) throw new RuntimeException("application is empty");
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null) return result;
            switch (info.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    result = NetworkType.MOBILE;
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    result = NetworkType.WIFI;
                    break;
            }
        }
        return result;
    }
}
