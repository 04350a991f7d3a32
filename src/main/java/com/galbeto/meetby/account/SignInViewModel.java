/*
 * Runs Google sign-in for the login screens. handleGoogleSignInResult unpacks the intent returned
 * to the activity and, on success, passes the account to signInByThird. signInByThird sends a
 * third-party sign-in request to the server through RxJava and hands replies and errors to result
 * consumers. Progress and failures are reported through rspResult as a state number paired with an
 * optional server reply. buildSignInOptions assembles the GoogleSignInOptions, adding scopes to
 * the defaults.
 */
package com.galbeto.meetby.account;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.push.FcmTokenRefresher;
import base.App;
import auth.Auth;
import app.account.AccountManager;
import app.account.AppManager;
import check.Preconditions;
import com.rxjava.rxlife.RxLife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.account2.SignInByThirdMapper;
import io.reactivex.Observable;
import result.SignInResult;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import app.signin.ErrorResultConsumer;
import app.signin.ProtocolResultConsumer;
import signinapi.GoogleSignInApi;
import app.gallery.ValueHolder;
import status.StatusCodeText;
import tasks.Task;
import tasks.Tasks;
import app.util2.Logger;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class SignInViewModel extends AppManager {

    public static final int defaultCode = 0;
    /**
     * Starts with an empty holder, so observers receive a value before any sign-in runs.
     */
    public MutableLiveData<ValueHolder<ProtocolCommon.RspRet>> rspResult = new MutableLiveData<>(new ValueHolder<>());
    /**
     * Stays null until a Google account reaches signInByThird.
     */
    public MutableLiveData<AccountEmail> thirdAccount = new MutableLiveData<>(null);

    public MutableLiveData<Uri> pictureUri = new MutableLiveData<>(null);

    public final static class AccountEmail {
        public String value;

        public AccountEmail() {
            this("");
        }

        public AccountEmail(String email) {
            this.value = email;
        }
    }

    public SignInViewModel(Application app) {
        super(app);
    }

    public final void postResult(int state, ProtocolCommon.RspRet result) {
        // LiveData.setValue must run on the main thread. Callers here run from onActivityResult or
        // receive replies already observed on the main thread.
        ValueHolder<ProtocolCommon.RspRet> holder = new ValueHolder<>(state, result);
        rspResult.setValue(holder);
    }

    //////////////////////////////////////////////////
    public final void signInByThird(GoogleSignInAccount account) {
        // State 2 is posted with no reply before anything is sent.
        postResult(2, null);
        {
            String name = account.s;
            thirdAccount.setValue(new AccountEmail(account.r));
        }
        ProtocolAccount.SignInByThirdReq.Builder builder = ProtocolAccount.SignInByThirdReq.newBuilder()
                .setAccessToken(account.p)
                .setUserId(account.p)
                .setType(ProtocolAccount.ThirdType.ThirdTypeGoogle);

        FcmTokenRefresher accountApi = App.accountManager.getCoreApi();
        ProtocolAccount.SignInByThirdReq request = builder.build();
        if (request == null) {
            throw new NullPointerException("SignThird can not be null");
        }
        // The request goes through the account module of the session owned by the core API, with
        // its reply parser and command name.
        Observable response = ((AccountManager) accountApi.session).getAccountModule()
                .sendRequest(request, ProtocolAccount.SignInByThirdResp.parser(), 55, ProtocolCmd.CsCmd.Cmd_CsSignInByThirdReq.name());
        SignInByThirdMapper mapper = new SignInByThirdMapper(accountApi);
        // Each reply is mapped by SignInByThirdMapper, which is built on the same core API object.
        Observable mapped = response.map(mapper);
        Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // Work and unsubscription run on the IO scheduler; results are switched to the main thread
        // so the consumers can post LiveData values.
        Observable subscribed = mapped.subscribeOn(scheduler);
        Observable observed = subscribed.unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        // RxLife ties the subscription to this view model so that it is disposed along with it.
        RxLife.as(this).apply(observed)
                .subscribe(new ProtocolResultConsumer(this, 0), new ErrorResultConsumer(this, 0));
    }

    public final void handleGoogleSignInResult(int requestCode, Intent data) {
        // Only request code 1000 is handled; all other results are ignored.
        if (requestCode == 1000) {
            GoogleSignInApi signInApi = Auth.GOOGLE_SIGN_IN_API;
            SignInResult result;
            // Three cases are handled: no intent, an intent with no account (using the intent's
            // status, or a fallback if that is missing), and an intent carrying an account.
            if (data == null) {
                result = new SignInResult(null, Status.v);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (signedInAccount == null) {
                    result = new SignInResult(null, status == null ? Status.v : status);
                } else {
                    result = new SignInResult(signedInAccount, Status.t);
                }
            }
            GoogleSignInAccount resultAccount = result.account;
            Status resultStatus = result.status;
            Task<GoogleSignInAccount> googleTask;
            // A successful task requires both the status check and a non-null account; anything
            // else becomes a task holding an ApiException.
            if (resultStatus.p <= 0 && resultAccount != null) {
                googleTask = Tasks.forResult(resultAccount);
            } else {
                ApiException exception = new ApiException(resultStatus);
                googleTask = new Task<>();
                googleTask.setException(exception);
            }
            try {
                // getResult rethrows the stored ApiException, so every failure path ends in the
                // catch below.
                GoogleSignInAccount account = (GoogleSignInAccount) googleTask.getResult(ApiException.class);
                if (account != null) {
                    signInByThird(account);
                }
            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                Logger.logWarn("a", "google sign:failed code ", e.b.p, StatusCodeText.describe(e.b.p));
                // A failure posts state 4 with return code -10001 so that observers see the
                // sign-in end.
                postResult(4, ProtocolCommon.RspRet.newBuilder().setRetCode(-10001).build());
            }
        }
    }

    // Default sign-in options with the email scope requested.
    public static GoogleSignInOptions buildSignInOptions() {
        // The default options are copied rather than changed: the scope set is copied into a new
        // HashSet and the extensions into a new map.
        GoogleSignInOptions defaults = GoogleSignInOptions.y;
        new HashSet<>();
        new HashMap<>();
        Preconditions.checkNotNull(defaults);
        HashSet scopes = new HashSet<>(defaults.p);
        Account account = defaults.q;
        HashMap extensions = GoogleSignInOptions.u(defaults.w);
        scopes.add(GoogleSignInOptions.z);
        scopes.add(GoogleSignInOptions.A);
        // When scope C is present, scope B is dropped, so the two are never requested together.
        if (scopes.contains(GoogleSignInOptions.C)) {
            Scope scope = GoogleSignInOptions.B;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (defaults.r && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.A);
        }
        // Only the scope list differs from the defaults; every other setting is passed through
        // unchanged.
        return new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account, defaults.r, defaults.s, defaults.t,
                defaults.u, defaults.v, extensions, defaults.x);
    }

}
