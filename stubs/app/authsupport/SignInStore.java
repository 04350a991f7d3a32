// Stand-in for Play services' sign-in storage (app.authsupport.SignInStore in this code): the Google
// account last signed in on this device. Play services fills it when it signs a user in; this
// device has no Play services, so it stays empty unless a run or test sets it.
package app.authsupport;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInStore {
    private static SignInStore instance;

    public GoogleSignInAccount account;

    public static synchronized SignInStore getInstance(Context context) {
        if (instance == null) instance = new SignInStore();
        return instance;
    }
}
