/*
 * Holder makes one shared instance when it is first used. The device id is read and written under
 * the key device_id of the MMKV store with ID kv_app.
 */
package settings;

import com.tencent.mmkv.MMKV;

import base.App;

/** App-wide settings kept in the app key-value store. */
public final class Settings {
    public static final class Holder {
        public static final Settings INSTANCE = new Settings();
    }

    public App app;

    public String getDeviceId() {
        return MMKV.mmkvWithID("kv_app").decodeString("device_id");
    }

    public void saveDeviceId(String deviceId) {
        MMKV.mmkvWithID("kv_app").encode("device_id", deviceId);
    }
}
