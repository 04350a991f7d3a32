// Stand-in for Firebase Messaging's token store (com.google.firebase.messaging.a_2 in this code):
// the push token of this app, made locally once per process since no FCM server is reachable.
package com.google.firebase.messaging;

import java.util.UUID;

public final class a_2 {
    private String token;

    public synchronized String token() {
        if (token == null) token = "local:" + UUID.randomUUID();
        return token;
    }
}
