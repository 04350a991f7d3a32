// Stand-in for Firebase's FirebaseApp: the default app instance the Firebase stand-ins hang off.
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    /** The key its stored data goes under: the default app's name. */
    public String getPersistenceKey() {
        return "[DEFAULT]";
    }
}
