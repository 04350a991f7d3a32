// Stand-in for Firebase Messaging's service-connection constants (com.google.firebase.messaging.b_2
// in this code).
package com.google.firebase.messaging;

public final class b_2 {
    public static final int b = 0;
}
