/*
 * Routes callbacks from several call sites through one class: the constructor stores a target
 * object and an integer type, and each interface method casts the target and the input to the
 * shapes that its branch expects. accept handles results and errors from reactive streams and UI
 * requests. The first apply runs database work against a statement runner, a database or a cursor,
 * and execute runs guarded sections. The Task apply forwards a task's outcome into a completion
 * source, and onComplete sets a null result through its target. If the type does not match the
 * target's class, the cast fails with a ClassCastException.
 */
package app.callback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galbeto.core.ui.frame.DCBaseActivity;
import com.galbeto.meetby.R;
import com.galbeto.meetby.account.FragmentLocationChoose;
import com.galbeto.meetby.account.FragmentSignInLocation;
import com.galbeto.meetby.home.FragmentHomeInstant;
import com.galbeto.meetby.setting.FragmentPhotoVerify;
import com.galbeto.meetby.setting.FragmentSettingBasic;
import com.galbeto.meetby.setting.VipPurchaseActivity;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;

import app.account.BaseManager;
import app.account2.AccountManager;
import app.gallery.PagedListViewModel;
import app.profile.DialogHelper;
import app.push.PushTokenTask;
import app.signin.LocationPickListener;
import app.sync.Key;
import app.ui.callbacks.SettingBasicTextHolder;
import app.util2.Logger;
import app.util2.ResourceUtils;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import eventstore.StoreQuery;
import guard.SyncGuard;
import io.reactivex.functions.Consumer;
import scheduler.WorkInitializer;
import sqlite.ResultInput;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import workers.ExecutorHolder;

public final class CallbackAdapter implements n4.n_2.a_2, Consumer, SyncGuard.Section,
        tasks.Consumer, OnCompleteListener {
    /**
     * Chooses the branch in every switch below, so it must agree with the class of target, because
     * each branch casts target without checking it.
     */
    public final int type;
    public final Object target;

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Any type other than 2 to 9 falls to the default branch, which casts target to
     * VipPurchaseActivity.
     */
    @Override
    public final void accept(Object input) {
        switch(this.type) {
            case 2:
                BaseManager manager = (AccountManager)this.target;
                Throwable refreshError = (Throwable)input;
                // The error object is not logged, only a fixed warning under the manager's tag.
                Logger.logWarn(manager.tag, "refresh session exception");
                break;

            case 3:
                FragmentLocationChoose locationChoose = (FragmentLocationChoose)this.target;
                ProtocolAccount.PullCitiesListResp resp = (ProtocolAccount.PullCitiesListResp)input;
                int chooseValue = FragmentLocationChoose.DEFAULT_VALUE;
                locationChoose.dismissLoading();
                // With an empty city list the loading indicator is still dismissed, but no picker
                // appears.
                if (resp.getCitylistCount() > 0) {
                    ArrayList<Key> cities = new ArrayList<>();

                    for (ProtocolAccount.PullCitiesListResp.City city : resp.getCitylistList()) {
                        cities.add(new Key(Integer.valueOf(city.getCityId()).intValue(), city.getCityName()));
                    }

                    if (!ListUtils.isEmpty(cities)) {
                        // The choice made in the picker goes back to the fragment through a
                        // LocationPickListener built with type 3.
                        DialogHelper.showOptionPicker(locationChoose.getContext(), cities, new LocationPickListener(locationChoose, 3));
                    }
                }
                break;

            case 4:
                FragmentSignInLocation signInLocation = (FragmentSignInLocation)this.target;
                ProtocolCommon.Location location = (ProtocolCommon.Location)input;
                int signInValue = FragmentSignInLocation.NO_VALUE2;
                signInLocation.dismissLoading();
                // The location is stored on the fragment before onResumeTask runs, so that call
                // sees the new selection.
                signInLocation.selectedLocation = location;
                signInLocation.onResumeTask();
                break;

            case 5:
                FragmentHomeInstant homeInstant = (FragmentHomeInstant)this.target;
                List users = (List)input;
                int page = FragmentHomeInstant.DEFAULT_VALUE;
                homeInstant.showUsers(users);
                break;

            case 6:
                PagedListViewModel.LoadCallback loadCallback = (PagedListViewModel.LoadCallback)this.target;
                Throwable loadError = (Throwable)input;
                // A null callback is skipped; otherwise the error becomes an unsuccessful page
                // load with null data and -1 as the third argument.
                if (loadCallback != null) {
                    ((app.gallery.ResultCallback)loadCallback).onPageLoaded(false, null, -1, false);
                }
                break;

            case 7:
                PushTokenTask task = (PushTokenTask)this.target;
                Throwable uploadError = (Throwable)input;
                Logger.logWarn(task.outer.tag, "token upload failed");
                // The failure is logged and recorded in tokenState, and it is not rethrown.
                task.outer.tokenState = 1;
                break;

            case 8:
                FragmentPhotoVerify photoVerify = (FragmentPhotoVerify)this.target;
                Throwable verifyError = (Throwable)input;
                int uploadType = FragmentPhotoVerify.defaultIndex;
                // Loading is dismissed before the toast, so the indicator does not stay up behind
                // the message.
                photoVerify.dismissLoading();
                photoVerify.showToast(null);
                break;

            case 9:
                SettingBasicTextHolder holder = (SettingBasicTextHolder)this.target;
                ProtocolCommon.RspRet ret = (ProtocolCommon.RspRet)input;
                // Passes the server reply, together with the fragment held by the text holder, to
                // a static handler.
                FragmentSettingBasic.handleUpdateResult(holder.fragment, ret);
                break;

            default:
                // Closes any open progress dialog and then shows the activation-failed message.
                DCBaseActivity activity = (VipPurchaseActivity)this.target;
                Throwable purchaseError = (Throwable)input;
                int flag = VipPurchaseActivity.DEFAULT_FLAG;
                QMUIBaseDialog dialog = activity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // Clearing the field keeps a later failure from dismissing the same dialog a
                    // second time.
                    activity.progressDialog = null;
                }

                DialogHelper.showMessage(activity, null, ResourceUtils.getString2(R.string.setting_premium_activate_failed), null);
        }

    }

    /**
     * Every branch returns null, so callers use this only for its side effects on the input.
     */
    @Override
    public final Object apply(Object input) {
        switch(this.type) {
            case 0:
                // Type 0 runs the stored SQL string on the input runner.
                String sql = (String)this.target;
                ((ResultInput)input).exec(sql);
                break;

            case 14:
                n4.n_2 store = (n4.n_2)this.target;
                SQLiteDatabase database = (SQLiteDatabase)input;
                d4.b_2 storeEncoding = n4.n_2.t;
                // Deletes every dropped-event row first, then stamps the upload time from the
                // store's clock. For example, a clock reading of 1000 makes the second statement
                // end in last_metrics_upload_ms=1000.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute();
                break;

            default:
                // Groups cursor rows into the target map by the long in column 0, and each id
                // collects a set of attributes built from columns 1 and 2. For example, rows
                // (5,a,b), (5,c,d) and (7,e,f) give id 5 two attributes and id 7 one.
                Map map = (Map)this.target;
                Cursor cursor = (Cursor)input;
                d4.b_2 cursorEncoding = n4.n_2.t;

                while(cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set)map.get(id);
                    // The set is created the first time an id appears, so later rows with that id
                    // add to it.
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(id, set);
                    }

                    set.add(new n4.n_2.Attribute(cursor.getString(1), cursor.getString(2)));
                }
        }

        return null;
    }

    @Override
    public final Object execute() {
        // Type 11 returns whatever the stored query loads. Every other type schedules each context
        // loaded from the initializer's store, passing 1 as the second argument, and returns null.
        switch(this.type) {
            case 11:
                return ((StoreQuery)this.target).load();
            default:
                WorkInitializer initializer = (WorkInitializer)this.target;
                for (g4.s_2 context : initializer.store.loadContexts()) {
                    initializer.scheduler.schedule(context, 1);
                }

                return null;
        }
    }

    @Override
    public final Object apply(Task request) {
        // Copies the task's outcome into the target completion source: the result on success, and
        // otherwise the exception.
        TaskCompletionSource source = (TaskCompletionSource)this.target;
        ExecutorService executor = ExecutorHolder.EXECUTOR;
        if (request.isSuccessful()) {
            source.setResult(request.getResult());
        } else {
            Exception exception = request.getException();
            // A failed task must carry an exception, or requireNonNull throws a
            // NullPointerException and the source is never completed.
            Objects.requireNonNull(exception);
            source.setException(exception);
        }

        return null;
    }

    @Override
    public final void onComplete(Task request) {
        // The completed task and its outcome are ignored.
        com.google.firebase.messaging.c_2.a_2 bindRequest = (com.google.firebase.messaging.c_2.a_2)this.target;
        int flag = com.google.firebase.messaging.b_2.b;
        bindRequest.b.setResult(null);
    }
}
