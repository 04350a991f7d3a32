// Stand-in for Firebase's FirebaseCommonRegistrar: the user-agent parts it reads from the device
// (b target SDK, c min SDK, d installer package).
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    public static String b(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    public static String c(Context context) {
        return String.valueOf(context.getApplicationInfo().minSdkVersion);
    }

    public static String d(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
