// Stand-in for Firebase's FirebaseMessaging (fields as this code reads them): the shared token store
// m, its app a, the instance-id token provider b (none here), the auto-init setting g and the
// executor h that fetches the token.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tokens.TokenProvider;

public class FirebaseMessaging {
    public static final a_2 m = new a_2();
    private static FirebaseMessaging instance;

    public final FirebaseApp a;
    public final TokenProvider b = null;
    public final a_2 g = new a_2(this);
    public final Executor h = Executors.newSingleThreadExecutor();

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) instance = new FirebaseMessaging(app);
        return instance;
    }

    private FirebaseMessaging(FirebaseApp app) {
        a = app;
    }

    /** The push token, waiting for it if need be. */
    public String blockingGetToken() {
        return m.token();
    }

    /** The auto-init setting: d is the app's choice, if it made one. */
    public static final class a_2 {
        public final FirebaseMessaging this$0;
        public Boolean d;

        a_2(FirebaseMessaging owner) {
            this$0 = owner;
        }

        /** Reads the setting before use; it is held in memory here. */
        public void a() {
        }
    }
}
