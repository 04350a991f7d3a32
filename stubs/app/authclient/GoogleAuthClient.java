// Stand-in for Play services' GoogleSignInClient (app.authclient.GoogleAuthClient in this code): the
// context and options of one sign-in, which kind of sign-in intent the device can serve, and
// sign-out.
package app.authclient;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.authsupport.SignInStore;

public final class GoogleAuthClient {
    public final Context context;
    public final GoogleSignInOptions options;

    public GoogleAuthClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    /** 2 when Play services is installed, else 3 (no sign-in implementation on the device). */
    public int implementationType() {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 3;
        }
    }

    /** Forgets the signed-in account. */
    public void signOut() {
        SignInStore store = SignInStore.getInstance(context);
        synchronized (store) {
            store.account = null;
        }
    }
}
