/*
 * Starts sign-in with a Google account when clicked. It first posts result 1. If SignInStore
 * already holds an account, it signs in with that account directly. Otherwise it posts result 2,
 * builds a client from the view model's sign-in options, picks an intent variant by the client's
 * implementation type and launches it for a result. The result returns to the activity's
 * onActivityResult, not to this listener.
 */
package app.signin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.authclient.GoogleAuthClient;
import app.authclient.SignInModeMap;
import app.authsupport.SignInIntents;
import app.authsupport.SignInStore;

import com.galbeto.meetby.account.FragmentSignInMain;
import com.galbeto.meetby.account.SignInViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInClickListener implements View.OnClickListener
{
    public final FragmentSignInMain fragment;

    public GoogleSignInClickListener(FragmentSignInMain fragmentSignInMain)
    {
        this.fragment = fragmentSignInMain;
    }

    @Override
    public final void onClick(View view)
    {
        FragmentSignInMain fragmentSignInMain = this.fragment;
        SignInViewModel signInViewModel = fragmentSignInMain.viewModel;
        FragmentActivity activity = fragmentSignInMain.getActivity();
        signInViewModel.postResult(1, null);
        SignInStore cache = SignInStore.getInstance(activity);
        GoogleSignInAccount googleSignInAccount;
        // Only the single read is done under the store's monitor, so the branch below works on
        // that snapshot of the account.
        synchronized (cache) {
            googleSignInAccount = cache.account;
        }
        if (googleSignInAccount != null) {
            signInViewModel.signInByThird(googleSignInAccount);
        } else {
            signInViewModel.postResult(2, null);
            GoogleSignInOptions buildSignInOptions = SignInViewModel.buildSignInOptions();
            GoogleAuthClient client = new GoogleAuthClient(activity, buildSignInOptions);

            Context context = client.context;
            Intent intent;
            // The sign-in intent depends on the client's implementation type.
            switch (SignInModeMap.values[client.implementationType() - 1]) {
                // The two logged variants set an explicit action on the created intent. Mapped
                // value 2 uses the intent from SignInIntents.create unchanged.
                case 1:
                {
                    GoogleSignInOptions googleSignInOptions2 = client.options;
                    SignInIntents.logger.log("getFallbackSignInIntent()");
                    intent = SignInIntents.create(context, googleSignInOptions2);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
                case 2:
                    intent = SignInIntents.create(context, client.options);
                    break;
                default:
                {
                    GoogleSignInOptions googleSignInOptions = client.options;
                    SignInIntents.logger.log("getNoImplementationSignInIntent()");
                    intent = SignInIntents.create(context, googleSignInOptions);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
            }

            // Request code 1000 identifies this launch when the activity receives its result.
            activity.startActivityForResult(intent, 1000);
        }
    }
}
