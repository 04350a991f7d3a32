// Stand-in for Firebase Messaging's in-app service connection (com.google.firebase.messaging.c_2 in
// this code) with its bind request (c_2.a_2): the intent and the task that completes once handled.
package com.google.firebase.messaging;

import android.content.Intent;

import tasks.TaskCompletionSource;

public final class c_2 {
    public static final class a_2 {
        public final Intent a;
        public final TaskCompletionSource b = new TaskCompletionSource();

        public a_2(Intent intent) {
            a = intent;
        }
    }
}
