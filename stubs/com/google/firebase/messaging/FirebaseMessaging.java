// Stand-in for Firebase's FirebaseMessaging (fields as this code reads them): the shared token store
// m, the instance-id token provider b (none here) and the executor h that fetches the token.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tokens.TokenProvider;

public class FirebaseMessaging {
    public static final a_2 m = new a_2();
    private static FirebaseMessaging instance;

    public final TokenProvider b = null;
    public final Executor h = Executors.newSingleThreadExecutor();

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** Whether the token is fetched on its own at start; there is no Firebase here. */
    public boolean isAutoInitEnabled() {
        return false;
    }

    /** The push token, waiting for it if need be. */
    public String blockingGetToken() {
        return m.token();
    }
}
