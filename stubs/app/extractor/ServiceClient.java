// Stand-in for Play Core's asset-pack service client (app.extractor.ServiceClient in this code): the
// app's package name and its connection to the Play Store's service (none on this device).
package app.extractor;

import android.os.Bundle;

import common.RemoteService;

public final class ServiceClient {
    public static final logging.Logger logger = new logging.Logger("AssetPackServiceImpl");

    public final String packageName;
    public final Connection connection = new Connection();

    public ServiceClient(String packageName) {
        this.packageName = packageName;
    }

    /** The options sent with every call: the library's version code. */
    public static Bundle options() {
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", 11003);
        return bundle;
    }

    public static final class Connection {
        public RemoteService service;
    }
}
