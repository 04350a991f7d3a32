// Stand-in for Firebase's FirebaseAnalytics: the analytics client a (field as this code reads it).
// Nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;

import analytics.AnalyticsExecutor;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final AnalyticsExecutor a = new AnalyticsExecutor();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }
}
