// Stand-in for RongCloud IMLib's internal context holder (renamed core.AppContextHolder in this
// tree): the application context, set by RongIM.init.
package core;

import android.content.Context;

public final class AppContextHolder {
    public static final class Holder {
        public static final Holder instance = new Holder();
        public Context context;
    }
}
