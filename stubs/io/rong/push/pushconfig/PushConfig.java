// Stand-in for RongCloud Push's PushConfig: which push channels are on, and the app key.
package io.rong.push.pushconfig;

public class PushConfig {
    private final boolean fcmEnabled;
    private final String appKey;

    private PushConfig(boolean fcmEnabled, String appKey) {
        this.fcmEnabled = fcmEnabled;
        this.appKey = appKey;
    }

    public boolean isFCMEnabled() { return fcmEnabled; }
    public String getAppKey() { return appKey; }

    /**
     * Only the FCM channel; the SDK builder also switches on other push vendors.
     */
    public static class Builder {
        private boolean fcmEnabled;
        private String appKey;

        public Builder enableFCM(boolean enable) {
            fcmEnabled = enable;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(fcmEnabled, appKey);
        }
    }
}
