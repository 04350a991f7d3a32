// Stand-in for RongCloud Push's RongPushClient: keeps the push configuration. There is no
// RongCloud push server here, so nothing registers with one.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static PushConfig getPushConfig() {
        return pushConfig;
    }
}
