/*
 * Routes asynchronous results to many kinds of receivers through one class. The constructor stores
 * a receiver object and an integer kind, and accept switches on that kind to cast both the
 * receiver and the incoming value, then runs the matching handling. That handling ranges from
 * storing a refreshed token to updating screens after a failed request or a page of users. The
 * other three entry points ignore kind: apply(Task) counts down a latch held as the receiver,
 * apply(Object) hands its input to ResultMapper.map, and e wires new listener objects into the
 * receiver's fields. Every cast depends on the receiver and value matching kind, so a mismatch
 * fails with ClassCastException only when a result arrives, not at construction.
 */
package app.callback;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.account.FragmentLocationChoose;
import com.galbeto.meetby.account.FragmentSignInAvatar;
import com.galbeto.meetby.account.FragmentSignInWithName;
import com.galbeto.meetby.account.SignInViewModel;
import com.galbeto.meetby.setting.FragmentPhotoVerify;
import com.galbeto.meetby.setting.FragmentSettingBasic;
import com.galbeto.meetby.setting.FragmentSettingContactUs;
import com.galbeto.meetby.setting.VipPurchaseActivity;
import com.galbeto.pb.app.ProtocolAppSns;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolUser;

import app.account.AccountListener;
import app.account.AccountManager;
import app.util2.Logger;
import app.util2.ResourceUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import app.gallery.PagedListViewModel.LoadCallback;
import app.gallery.ResultCallback;
import app.profile.DialogHelper;
import app.profile.PermissionHelper;
import app.profile.PermissionHelper.PermissionCallback;
import sqlite.ResultInput;
import app.push.PushTokenTask;
import app.signin.InputDialogListener;
import toast.CustomToast;
import io.reactivex.functions.Consumer;
import tasks.Task;
import w7.m0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code target} is the object the result is delivered to.
 */
public final class ResultDispatcher implements androidx.arch.core.util.Function, Consumer, o8.a_2.a_3, tasks.Consumer {

    /**
     * Selects the branch in accept: values 1 to 12 have their own cases, and every other value,
     * including 0 and negatives, falls to the default case.
     */
    public final int kind;
    /**
     * Cast in each branch to the type that branch expects; apply(Task) needs a CountDownLatch, e
     * needs an s7.a_2, and apply(Object) needs a ResultMapper.
     */
    public final Object target;

    /**
     * Nothing here checks that target suits kind; a wrong pairing surfaces later as a
     * ClassCastException in the branch that runs.
     */
    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Defaults used only by the paging case, so a null response reaches the callback with
        // isFull false and offset -1.
        boolean isFull = false;
        int offset = -1;
        switch (kind) {
            case 1: {
                app.account2.AccountManager credentialRefresher = (app.account2.AccountManager) target;
                ProtocolAccount.RefreshCredentialResp refreshCredentialResp = (ProtocolAccount.RefreshCredentialResp) obj;
                // A null response or an empty token leaves the stored account unchanged. Otherwise
                // the current AccountInfo is rebuilt with only token and session key replaced.
                // Nothing is stored when no AccountInfo exists yet.
                if (refreshCredentialResp  != null) {
                    // getClass() here and below has no effect beyond throwing NullPointerException
                    // when the target is null.
                    credentialRefresher.getClass();
                    if (!TextUtils.isEmpty(refreshCredentialResp.getToken())) {
                        AccountListener accountListener = credentialRefresher.callback;
                        String token = refreshCredentialResp.getToken();
                        String sessionKey = refreshCredentialResp.getSessionKey();
                        // The callback must be an AccountManager, or this cast throws.
                        AccountManager accountManager = (AccountManager) accountListener;
                        ProtocolAccount.AccountInfo accountInfo = accountManager.accountInfo;
                        if (accountInfo != null) {
                            ProtocolAccount.AccountInfo.Builder builder = ProtocolAccount.AccountInfo.newBuilder(accountInfo);
                            builder.setToken(token);
                            builder.setSessionKey(sessionKey);
                            accountManager.setAccountInfo(builder.build());
                        }
                    }
                }
                credentialRefresher.getClass();
                return;
            }
            case 2: {
                SignInViewModel signInViewModel = (SignInViewModel) target;
                Throwable th = (Throwable) obj;
                int i = SignInViewModel.defaultCode;
                // The Throwable is not inspected; every failure is posted with first argument 3
                // and the fixed return code -10002.
                signInViewModel.getClass();
                signInViewModel.postResult(3, ProtocolCommon.RspRet.newBuilder().setRetCode(-10002).build());
                return;
            }
            case 3: {
                MutableLiveData resultHolder = (MutableLiveData) target;
                Throwable th = (Throwable) obj;
                int i = SignInViewModel.defaultCode;
                // Same fixed -10002 code as the previous case, but posted straight to the
                // LiveData, which delivers it to observers on the main thread.
                resultHolder.postValue(ProtocolCommon.RspRet.newBuilder().setRetCode(-10002).build());
                return;
            }
            case 4: {
                FragmentLocationChoose fragmentLocationChoose = (FragmentLocationChoose) target;
                Throwable th = (Throwable) obj;
                int i = FragmentLocationChoose.DEFAULT_VALUE;
                // Loading is dismissed first, then a dialog shows the common request-failed
                // string, with null for the remaining arguments.
                fragmentLocationChoose.dismissLoading();
                String string = ResourceUtils.getString(R.string.common_request_failed);
                DialogHelper.showMessage(fragmentLocationChoose.getContext(), null, string, null);
                return;
            }
            case 5: {
                FragmentSignInAvatar fragmentSignInAvatar = (FragmentSignInAvatar) target;
                Throwable th = (Throwable) obj;
                int i = FragmentSignInAvatar.DEFAULT_VALUE;
                // Reports the failure by passing null to handleUploadResult; the error itself is
                // dropped.
                fragmentSignInAvatar.handleUploadResult(null);
                return;
            }
            case 6: {
                InputDialogListener inputDialogListener = (InputDialogListener) target;
                Throwable th = (Throwable) obj;
                // The fragment is reached through the listener's nameFragment field, and null is
                // passed as the result.
                FragmentSignInWithName.showResetResult(inputDialogListener.nameFragment, null);
                return;
            }
            case 7: {
                LoadCallback loadCallback = (LoadCallback) target;
                ProtocolAppSns.SnsBrowseUserResp snsBrowseUserResp = (ProtocolAppSns.SnsBrowseUserResp) obj;
                ArrayList arrayList = new ArrayList();
                // Becomes true for any non-null response, even one with no users.
                boolean succeeded = false;
                if (snsBrowseUserResp != null) {
                    // A page counts as full at 25 or more users: 25 gives true, 24 gives false.
                    isFull = snsBrowseUserResp.getUsersCount() >= 25;
                    offset = snsBrowseUserResp.getOffset();
                    Iterator<ProtocolUser.UserAbstract> it = snsBrowseUserResp.getUsersList().iterator();
                    while (it.hasNext()) {
                        // Each UserAbstract is wrapped in a UserInfo that has only its abstract
                        // set, so the list holds DCUserInfo objects in response order.
                        arrayList.add(new DCUserInfo((ProtocolUser.UserInfo) ProtocolUser.UserInfo.newBuilder().setAbstract(it.next()).build()));
                    }
                    succeeded = true;
                }
                // A null callback drops the page silently. A non-null one must also be a
                // ResultCallback.
                if (loadCallback != null) {
                    ((ResultCallback) loadCallback).onPageLoaded(succeeded, arrayList, offset, isFull);
                    return;
                }
                return;
            }
            case 8: {
                PushTokenTask pushTokenTask = (PushTokenTask) target;
                ProtocolAccount.UploadAPNSTokenResp uploadAPNSTokenResp = (ProtocolAccount.UploadAPNSTokenResp) obj;
                Logger.logDebug(pushTokenTask.outer.tag, "token upload success");
                // The outer object's tokenState becomes 1 for a null response or any non-zero
                // return code, and 3 only when the code is 0.
                if (uploadAPNSTokenResp == null || uploadAPNSTokenResp.getRet().getRetCode() != 0) {
                    pushTokenTask.outer.tokenState = 1;
                    return;
                } else {
                    pushTokenTask.outer.tokenState = 3;
                    return;
                }
            }
            case 9: {
                FragmentPhotoVerify fragmentPhotoVerify = (FragmentPhotoVerify) target;
                Boolean bool = (Boolean) obj;
                int i = FragmentPhotoVerify.defaultIndex;
                fragmentPhotoVerify.dismissLoading();
                // Reference comparison: autoboxed true matches Boolean.TRUE, while null, false or
                // a separately allocated Boolean takes the toast branch.
                if (bool == Boolean.TRUE) {
                    fragmentPhotoVerify.updateButtons();
                    return;
                } else {
                    fragmentPhotoVerify.showToast(null);
                    return;
                }
            }
            case 10: {
                FragmentSettingBasic fragmentSettingBasic = (FragmentSettingBasic) target;
                Throwable th = (Throwable) obj;
                int i = FragmentSettingBasic.DEFAULT_INDEX;
                // Loading is dismissed before the toast, which is called with null.
                fragmentSettingBasic.dismissLoading();
                fragmentSettingBasic.showToast(null);
                return;
            }
            case 11: {
                FragmentSettingContactUs fragmentSettingContactUs = (FragmentSettingContactUs) target;
                Throwable th = (Throwable) obj;
                int i = FragmentSettingContactUs.DEFAULT_INDEX;
                // onSendResult receives null in place of a result; the Throwable is not passed on.
                fragmentSettingContactUs.onSendResult(null);
                return;
            }
            case 12: {
                VipPurchaseActivity vipPurchaseActivity = (VipPurchaseActivity) target;
                ProtocolCommon.RspRet rspRet = (ProtocolCommon.RspRet) obj;
                int i = VipPurchaseActivity.DEFAULT_FLAG;
                // The progress dialog is closed and the field cleared before the outcome is
                // checked, so both branches leave no dialog open and a later pass skips the
                // dismiss.
                QMUIBaseDialog dialog = vipPurchaseActivity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    vipPurchaseActivity.progressDialog = null;
                }
                // Success needs a non-null response with return code 0, which shows a success
                // toast and finishes the activity; any other outcome shows a failure dialog and
                // leaves the activity open.
                if (rspRet == null || rspRet.getRetCode() != 0) {
                    DialogHelper.showMessage(vipPurchaseActivity, null, ResourceUtils.getString(R.string.setting_premium_activate_failed), null);
                    return;
                } else {
                    CustomToast.success(vipPurchaseActivity, R.string.setting_premium_purchase_success);
                    vipPurchaseActivity.finish();
                    return;
                }
            }
            default: {
                // Handles every kind outside 1 to 12. A null callback drops the result, and a null
                // Boolean is passed on unchanged.
                PermissionCallback permissionCallback = (PermissionCallback) target;
                Boolean bool = (Boolean) obj;
                int i = PermissionHelper.DEFAULT_FLAG;
                if (permissionCallback != null) {
                    permissionCallback.onResult(bool);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Task busRequest) {
        CountDownLatch countDownLatch = (CountDownLatch) target;
        ExecutorService executorService = m0_2.a;
        countDownLatch.countDown();
        return null;
    }

    @Override
    public void e(o8.b_2 analyticsProvider) {
        s7.a_2 crashAnalyticsHandler = (s7.a_2) target;
        crashAnalyticsHandler.getClass();
        h5.a_2 logger = h5.a_2.v;
        logger.i("AnalyticsConnector now available.");
        // The provider's get() supplies the connector used for both the handle and the
        // registrations below.
        p7.a_2 analyticsConnector = (p7.a_2) analyticsProvider.get();
        x1.e_2 analyticsHandle = new x1.e_2(analyticsConnector);
        s7.b_2 analyticsListener = new s7.b_2();
        // Registration is tried under origin "clx" first. Only a null result leads to a second try
        // under "crash", and success there logs a warning.
        p7.b_2 registration = analyticsConnector.b("clx", analyticsListener);
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = analyticsConnector.b("crash", analyticsListener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // Reached with a non-null registration from either origin.
        if (registration != null) {
            logger.i("Registered Firebase Analytics listener.");
            u7.d_2 breadCrumbListener = new u7.d_2();
            // Built around the handle that wraps the connector, with milliseconds as its time
            // unit.
            u7.c_2 timedQueue = new u7.c_2(analyticsHandle, TimeUnit.MILLISECONDS);
            // Under the target's lock, each element already in its list c is handed to the new
            // u7.d_2 through a. The same two new objects are then stored on both the listener and
            // the target, so both share them.
            synchronized (crashAnalyticsHandler) {
                Iterator it = ((ArrayList) crashAnalyticsHandler.c).iterator();
                while (it.hasNext()) {
                    breadCrumbListener.a((v7.a_2) it.next());
                }
                analyticsListener.b = breadCrumbListener;
                analyticsListener.a = timedQueue;
                crashAnalyticsHandler.b = breadCrumbListener;
                crashAnalyticsHandler.a = timedQueue;
            }
            return;
        }
        // Reached only when both origins returned null.
        logger.A("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public Object apply(Object obj) {
        // Delegates entirely to ResultMapper.map with the target and the input; obj must be a
        // ResultInput.
        return ResultMapper.map((ResultMapper) target, (ResultInput) obj);
    }
}
