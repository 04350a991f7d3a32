/*
 * Packs many unrelated callbacks into one class: the constructor stores a target object and a kind
 * number, and each callback method casts the target to the type its branch expects and acts on it.
 * accept handles RxJava results for system settings, chat tokens, sync state and several account
 * and setting fragments, and apply turns a finished task into a value. register, onReady, execute
 * and onSuccess each serve one target type and ignore kind. A kind or target that does not match
 * the method later called fails at the cast with a ClassCastException.
 */
package app.account2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.galbeto.core.ui.frame.DCBaseFragment;
import com.galbeto.meetby.R;
import com.galbeto.meetby.account.FragmentLocationChoose;
import com.galbeto.meetby.account.FragmentSignInLocation;
import com.galbeto.meetby.account.LoginActivity;
import com.galbeto.meetby.account.SignInViewModel;
import com.galbeto.meetby.home.FragmentHomeInstant;
import com.galbeto.meetby.setting.FragmentPhotoManage;
import com.galbeto.meetby.setting.FragmentPhotoVerify;
import com.galbeto.meetby.setting.FragmentSettingBasic;
import com.galbeto.meetby.setting.FragmentSettingMain;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolIm;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.profile.ActivityLauncher;
import app.profile.DialogHelper;
import sync.SyncRequest;
import app.ui.callbacks.AccountDeleteDialogAction;
import app.ui.callbacks.PhotoVerifyDialogAction;
import app.ui.callbacks.SettingBasicTextHolder;
import app.util.ListUtils;
import app.util2.ResourceUtils;

import app.authclient.GoogleAuthClient;
import app.authsupport.SignInStore;
import crashanalytics.CrashAnalyticsHandler;
import deferral.DeferredValue;
import deferral.ValueProvider;
import eventsource.AnalyticsEventListener;
import eventsource.InactiveListenerSource;
import eventsource.ListenerSource;
import guard.SyncGuard;
import messaging.RegistrationClient;
import messaging.TopicSync;
import nativecrash.NativeComponent;
import nativecrash.NativeComponentProxy;
import persistence.LocalStore;
import reports.ExecutorHolder;
import reports.ReportSender;
import reports.SessionReport;
import tasks.Consumer;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskCompletionSource;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class MultiCallback implements io.reactivex.functions.Consumer, SyncGuard.Section, ListenerSource, DeferredValue.Handler, Consumer, OnSuccessListener {
    /**
     * Selects the branch in accept and apply. In accept, a value without its own case falls to the
     * account-deletion branch; in apply, it falls to the registration branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and works on; the type it must have depends on both kind and
     * the callback method invoked.
     */
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Holds the handler's monitor across both the check and the register call. When the current
     * source is an InactiveListenerSource, the listener is also kept in pendingListeners. In both
     * cases it is passed to the current source's register.
     */
    @Override
    public final void register(AnalyticsEventListener listener) {
        CrashAnalyticsHandler handler = (CrashAnalyticsHandler) this.target;
        synchronized (handler) {
            if (handler.listenerSource instanceof InactiveListenerSource) {
                handler.pendingListeners.add(listener);
            }
            handler.listenerSource.register(listener);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 9 each have their own branch; every other kind takes the default
        // account-deletion branch.
        switch (this.kind) {
            case 0:
                AccountManager account = (AccountManager) this.target;
                ProtocolCommon.SysSettingResp resp = (ProtocolCommon.SysSettingResp) obj;
                // Cleared before the response is checked, so the flag resets even for a null
                // response or one without sys info; UiCallback kind 0 clears the same flag on the
                // error path.
                account.systemSettingRequested = false;
                // Only a response with sys info is persisted: its bytes go under the formatted
                // sys_setting key and the current time in milliseconds under ts_sys_update.
                if (resp != null && resp.getSysInfo() != null) {
                    ((app.account.AccountManager) account.session).getAppKv().putBytes(account.formatKey("sys_setting"), resp.getSysInfo().toByteArray());
                    ((app.account.AccountManager) account.session).getAppKv().putLong(account.formatKey("ts_sys_update"), System.currentTimeMillis());
                    return;
                }
                return;
            case 1:
                ChatManager imManager = (ChatManager) this.target;
                ProtocolIm.GetIMTokenResp resp2 = (ProtocolIm.GetIMTokenResp) obj;
                // An empty or missing token is neither stored nor used to connect. tokenRequesting
                // is cleared whether or not a token arrived, and UiCallback kind 1 clears it on
                // error.
                if (resp2 != null) {
                    if (!ListUtils.isEmpty(resp2.getToken())) {
                        imManager.getKv().putString(imManager.formatKey("im_token"), resp2.getToken());
                        imManager.connectIm(resp2.getToken());
                    }
                }
                imManager.tokenRequesting = false;
                return;
            case 2:
                SyncRequest syncRequest = (SyncRequest) this.target;
                Throwable syncError = (Throwable) obj;
                // Error path of a sync: the throwable is ignored and only the syncing flag is
                // reset.
                syncRequest.syncing = false;
                return;
            case 3:
                FragmentLocationChoose fragmentLocationChoose = (FragmentLocationChoose) this.target;
                Throwable locationError = (Throwable) obj;
                int i = FragmentLocationChoose.DEFAULT_VALUE;
                // Error branch: only the loading indicator is dismissed.
                fragmentLocationChoose.dismissLoading();
                return;
            case 4:
                FragmentSignInLocation fragmentSignInLocation = (FragmentSignInLocation) this.target;
                Throwable signInLocationError = (Throwable) obj;
                int i2 = FragmentSignInLocation.NO_VALUE2;
                fragmentSignInLocation.dismissLoading();
                // The pending request is dropped after loading is hidden and before onResumeTask
                // runs.
                fragmentSignInLocation.pendingRequest = null;
                fragmentSignInLocation.onResumeTask();
                return;
            case 5:
                FragmentHomeInstant fragmentHomeInstant = (FragmentHomeInstant) this.target;
                Throwable homeError = (Throwable) obj;
                int i3 = FragmentHomeInstant.DEFAULT_VALUE;
                // On error the home list is shown with null users.
                fragmentHomeInstant.showUsers(null);
                return;
            case 6:
                FragmentPhotoManage fragmentPhotoManage = (FragmentPhotoManage) this.target;
                ProtocolCommon.PhotoList photoList = (ProtocolCommon.PhotoList) obj;
                int i4 = FragmentPhotoManage.defaultIndex;
                // Success counterpart of UiCallback kind 8, which passes null instead of a list.
                fragmentPhotoManage.onPhotoListLoaded(photoList);
                return;
            case 7:
                FragmentPhotoVerify fragmentPhotoVerify = (FragmentPhotoVerify) this.target;
                Boolean bool = (Boolean) obj;
                int i5 = FragmentPhotoVerify.defaultIndex;
                fragmentPhotoVerify.dismissLoading();
                // A TRUE result shows the upload-success dialog; any other value, false or null,
                // shows a toast with null text.
                if (bool == Boolean.TRUE) {
                    DialogHelper.showMessage(fragmentPhotoVerify.getContext(), ResourceUtils.getString2(R.string.photo_verify_upload_success_title), ResourceUtils.getString2(R.string.photo_verify_upload_success_tips), new PhotoVerifyDialogAction(fragmentPhotoVerify));
                    return;
                } else {
                    fragmentPhotoVerify.showToast(null);
                    return;
                }
            case 8:
                SettingBasicTextHolder textHolder = (SettingBasicTextHolder) this.target;
                Throwable updateError = (Throwable) obj;
                // Error branch of a basic-setting update: the result passed on is null.
                FragmentSettingBasic.handleUpdateResult(textHolder.fragment, null);
                return;
            case 9:
                FragmentSettingMain fragmentSettingMain = (FragmentSettingMain) this.target;
                ProtocolCommon.RspRet rspRet = (ProtocolCommon.RspRet) obj;
                int i6 = FragmentSettingMain.defaultFlag;
                fragmentSettingMain.dismissLoading();
                // A zero ret code takes the success path: any stored Google account is signed out,
                // then LoginActivity is started. A non-zero code shows the server's error message
                // instead.
                if (rspRet.getRetCode() == 0) {
                    SignInViewModel viewModel = fragmentSettingMain.accountViewModel;
                    FragmentActivity activity = fragmentSettingMain.getActivity();
                    // getClass throws NullPointerException if the view model is null, before the
                    // sign-in store is touched.
                    viewModel.getClass();
                    SignInStore storage = SignInStore.getInstance(activity);
                    GoogleSignInAccount googleSignInAccount = null;
                    // The stored account is read under the store's lock, and sign-out is requested
                    // only when one is present.
                    synchronized (storage) {
                        googleSignInAccount = storage.account;
                    }
                    if (googleSignInAccount != null) {
                        new GoogleAuthClient(activity, SignInViewModel.buildSignInOptions()).signOut();
                    }
                    Context context = fragmentSettingMain.getContext();
                    int i7 = ActivityLauncher.NO_FLAGS;
                    Intent intent = new Intent(context, LoginActivity.class);
                    // Two launch flags are added before LoginActivity is started from the
                    // fragment's context.
                    intent.addFlags(67108864);
                    intent.addFlags(32768);
                    context.startActivity(intent);
                    return;
                }
                fragmentSettingMain.showToast(rspRet.getErrorMsg());
                return;
            // Same sign-out and relaunch as kind 9, reached through the dialog action's fragment;
            // UiCallback's default branch is its error counterpart.
            default:
                AccountDeleteDialogAction action = (AccountDeleteDialogAction) this.target;
                ProtocolCommon.RspRet rspRet2 = (ProtocolCommon.RspRet) obj;
                DCBaseFragment fragment = action.fragment;
                int i8 = FragmentSettingMain.defaultFlag;
                fragment.dismissLoading();
                if (rspRet2.getRetCode() == 0) {
                    FragmentSettingMain fragmentSettingMain2 = action.fragment;
                    SignInViewModel viewModel2 = fragmentSettingMain2.accountViewModel;
                    FragmentActivity activity2 = fragmentSettingMain2.getActivity();
                    viewModel2.getClass();
                    SignInStore storage2 = SignInStore.getInstance(activity2);
                    GoogleSignInAccount googleSignInAccount2 = null;
                    synchronized (storage2) {
                        googleSignInAccount2 = storage2.account;
                    }
                    if (googleSignInAccount2 != null) {
                        new GoogleAuthClient(activity2, SignInViewModel.buildSignInOptions()).signOut();
                    }
                    Context context2 = action.fragment.getContext();
                    int i9 = ActivityLauncher.NO_FLAGS;
                    Intent intent2 = new Intent(context2, LoginActivity.class);
                    intent2.addFlags(67108864);
                    intent2.addFlags(32768);
                    context2.startActivity(intent2);
                    return;
                }
                action.fragment.showToast(rspRet2.getErrorMsg());
                return;
        }
    }

    /**
     * The catch block passes every throwable to sneakyThrow unchanged, so the IOExceptions built
     * in the registration branch reach the caller as they are.
     */
    @Override
    public final Object apply(Task task) {
        try {
            switch (this.kind) {
                case 15:
                    ReportSender sender = (ReportSender) this.target;
                    sender.getClass();
                    // On a successful enqueue the report file is deleted and true is returned
                    // whether or not the delete worked; only the log level differs, debug on
                    // success and warning on failure.
                    if (task.isSuccessful()) {
                        SessionReport report = (SessionReport) task.getResult();
                        Logger logger = Logger.getLogger();
                        StringBuilder message = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
                        message.append(report.getId());
                        logger.d(message.toString());
                        File file = report.getFile();
                        if (file.delete()) {
                            StringBuilder deletedMessage = new StringBuilder("Deleted report file: ");
                            deletedMessage.append(file.getPath());
                            logger.d(deletedMessage.toString());
                        } else {
                            StringBuilder failedMessage = new StringBuilder("Crashlytics could not delete report file: ");
                            failedMessage.append(file.getPath());
                            logger.w(failedMessage.toString(), null);
                        }
                        return true;
                    }
                    // A failed task logs its exception and yields false.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    return false;
                case 16:
                    TaskCompletionSource source = (TaskCompletionSource) this.target;
                    ExecutorService executorService = ExecutorHolder.executor;
                    // Copies the task outcome into the completion source: the result on success,
                    // otherwise the exception, which requireNonNull insists is present.
                    if (task.isSuccessful()) {
                        source.setResult(task.getResult());
                    } else {
                        Exception exception = task.getException();
                        Objects.requireNonNull(exception);
                        source.setException(exception);
                    }
                    return null;
                default:
                    RegistrationClient client = (RegistrationClient) this.target;
                    client.getClass();
                    // A null bundle, or a bundle with none of registration_id, unregistered or
                    // error, ends in SERVICE_NOT_AVAILABLE.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Lookup order is registration_id, then unregistered, and the first non-null
                    // value is returned. Example: a bundle holding only unregistered returns that
                    // value.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            // The error value RST becomes INSTANCE_ID_RESET; any other error text
                            // becomes the exception message unchanged.
                            String string2 = bundle.getString("error");
                            if ("RST".equals(string2)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            } else if (string2 != null) {
                                throw new IOException(string2);
                            } else {
                                // When no known key is present, the whole bundle is logged with a
                                // fresh Throwable for a stack trace before failing.
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                    }
                    return string;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs at debug level only when the FirebaseCrashlytics tag allows it. It then stores the
     * provider's value, cast to NativeComponent, in the proxy's component holder.
     */
    @Override
    public final void onReady(ValueProvider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        proxy.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.component.set((NativeComponent) provider.get());
    }

    /**
     * Returns whatever the local store fetches.
     */
    @Override
    public final Object execute() {
        return ((LocalStore) this.target).fetch();
    }

    /**
     * Starts a topic sync only when auto-init is enabled, the operation queue has a head element
     * and no sync is running. syncing is read under the TopicSync monitor, but startSync is called
     * after that lock is released, with a delay argument of 0.
     */
    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicSync topicSync = (TopicSync) obj;
        com.google.firebase.messaging.a_2 shared = FirebaseMessaging.m;
        boolean z = firebaseMessaging.isAutoInitEnabled();
        if (z && (topicSync.operationQueue.peek() != null ? 1 : 0) != 0) {
            boolean syncing;
            synchronized (topicSync) {
                syncing = topicSync.syncing;
            }
            if (!syncing) {
                topicSync.startSync(0L);
            }
        }
    }

    // Rethrows checked exceptions that the implemented method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
