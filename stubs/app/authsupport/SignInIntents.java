// Stand-in for Play services' sign-in intent helper (app.authsupport.SignInIntents in this code):
// the Intent that asks Google sign-in to sign a user in; the account comes back as its activity
// result.
package app.authsupport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInIntents {
    public static final Logger logger = new Logger();

    public static Intent create(Context context, GoogleSignInOptions options) {
        Bundle config = new Bundle();
        config.putInt("version", options.version);
        config.putString("serverClientId", options.u);
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName()).putExtra("config", config);
    }

    public static final class Logger {
        public void log(String message) {
            Log.d("GoogleSignInCommon", message);
        }
    }
}
