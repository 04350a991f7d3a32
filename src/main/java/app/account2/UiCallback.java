/*
 * Groups error handlers and some result handlers for account, sign-in and settings screens, plus
 * single-purpose callbacks for upload cleanup, event logging and task completion. The constructor
 * fixes a target and a kind; accept and onComplete branch on kind, while execute and logEvent cast
 * the target directly. Many accept branches are the failure half of a MultiCallback branch with
 * the same target, and they reset the flag or fragment state whose success path MultiCallback
 * handles.
 */
package app.account2;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.core.ui.frame.DCBaseFragment;
import com.galbeto.meetby.R;
import com.galbeto.meetby.account.FragmentLocationChoose;
import com.galbeto.meetby.account.FragmentSignInAvatar;
import com.galbeto.meetby.account.FragmentSignInWithName;
import com.galbeto.meetby.account.SignInViewModel;
import com.galbeto.meetby.home.HomeActivity;
import com.galbeto.meetby.setting.FragmentPhotoManage;
import com.galbeto.meetby.setting.FragmentSettingBasic;
import com.galbeto.meetby.setting.FragmentSettingContactUs;
import com.galbeto.meetby.setting.FragmentSettingMain;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;

import java.util.concurrent.ScheduledFuture;

import app.gallery.LocationEffect;
import app.profile.DialogHelper;
import app.signin.InputDialogListener;
import app.ui.callbacks.AccountDeleteDialogAction;
import app.util.ListUtils;
import app.util2.ResourceUtils;

import crashanalytics.CrashAnalyticsHandler;
import eventlogging.EventLogger;
import guard.SyncGuard;
import messaging.IntentHelper;
import io.reactivex.functions.Consumer;
import scheduling.UploadJob;
import tasks.OnCompleteListener;
import tasks.Task;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class UiCallback implements Consumer, Observer, SyncGuard.Section, EventLogger, OnCompleteListener {
    /**
     * Chooses the branch in accept and onComplete. In accept, any value without a case, 7
     * included, takes the account-deletion error branch.
     */
    public final int kind;
    public final Object target;

    public UiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AccountManager account = (AccountManager) this.target;
                Throwable settingError = (Throwable) obj;
                // Error counterpart of MultiCallback kind 0: the request flag is reset and nothing
                // is stored.
                account.systemSettingRequested = false;
                return;
            case 1:
                ChatManager manager = (ChatManager) this.target;
                Throwable tokenError = (Throwable) obj;
                // Error counterpart of MultiCallback kind 1.
                manager.tokenRequesting = false;
                return;
            case 2:
                SignInViewModel viewModel = (SignInViewModel) this.target;
                ProtocolCommon.RspRet rspRet = (ProtocolCommon.RspRet) obj;
                int i4 = SignInViewModel.defaultCode;
                // Forwards the ret to the view model under result code 3.
                viewModel.postResult(3, rspRet);
                return;
            case 3:
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) this.target;
                ProtocolCommon.RspRet rspRet2 = (ProtocolCommon.RspRet) obj;
                int i5 = SignInViewModel.defaultCode;
                // postValue may be called off the main thread; observers receive the value later
                // on the main thread.
                liveData.postValue(rspRet2);
                return;
            case 4:
                FragmentLocationChoose fragmentLocationChoose = (FragmentLocationChoose) this.target;
                ProtocolAccount.GetCityStateInfoResp getCityStateInfoResp = (ProtocolAccount.GetCityStateInfoResp) obj;
                int af_i = FragmentLocationChoose.DEFAULT_VALUE;
                fragmentLocationChoose.getClass();
                // With a zero ret code, the view model's current location is copied with the
                // response's city and state ids and names swapped in. The copy is wrapped in a
                // LocationEffect and sent only while an activity is attached.
                if (getCityStateInfoResp.getRet().getRetCode() == 0) {
                    ProtocolCommon.Location location = fragmentLocationChoose.viewModel.locationData.getValue().toBuilder().setCityId(Integer.valueOf(getCityStateInfoResp.getCityId())).setCityName(getCityStateInfoResp.getCityName()).setStateId(Integer.valueOf(getCityStateInfoResp.getStateId())).setStateName(getCityStateInfoResp.getStateName()).build();
                    LocationEffect effect = new LocationEffect(location);
                    if (fragmentLocationChoose.getActivity() != null) {
                        fragmentLocationChoose.notifyEffect(effect);
                    }
                    fragmentLocationChoose.y();
                } else {
                    // Falls back to the common request-failed text when the server's message is
                    // empty.
                    String message = ListUtils.isEmpty(getCityStateInfoResp.getRet().getErrorMsg())
                            ? ResourceUtils.getString2(R.string.common_request_failed)
                            : getCityStateInfoResp.getRet().getErrorMsg();
                    DialogHelper.showMessage(fragmentLocationChoose.getContext(), null, message, null);
                }
                return;
            case 5:
                FragmentSignInAvatar fragmentSignInAvatar = (FragmentSignInAvatar) this.target;
                ProtocolCommon.MultiFileItemResp uploadResp = (ProtocolCommon.MultiFileItemResp) obj;
                int i3 = FragmentSignInAvatar.DEFAULT_VALUE;
                fragmentSignInAvatar.handleUploadResult(uploadResp);
                return;
            case 6:
                InputDialogListener eVar = (InputDialogListener) this.target;
                ProtocolCommon.RspRet rspRet3 = (ProtocolCommon.RspRet) obj;
                FragmentSignInWithName.showResetResult(eVar.nameFragment, rspRet3);
                return;
            case 8:
                FragmentPhotoManage fragmentPhotoManage = (FragmentPhotoManage) this.target;
                Throwable photoError = (Throwable) obj;
                int i6 = FragmentPhotoManage.defaultIndex;
                // Error counterpart of MultiCallback kind 6: the photo list is reported as null.
                fragmentPhotoManage.onPhotoListLoaded(null);
                return;
            case 9:
                FragmentSettingBasic fragmentSettingBasic = (FragmentSettingBasic) this.target;
                Boolean bool = (Boolean) obj;
                int i7 = FragmentSettingBasic.DEFAULT_INDEX;
                fragmentSettingBasic.dismissLoading();
                // TRUE refreshes the adapter; any other value shows a toast with null text.
                if (bool == Boolean.TRUE) {
                    fragmentSettingBasic.adapter.notifyDataSetChanged();
                    return;
                } else {
                    fragmentSettingBasic.showToast(null);
                    return;
                }
            case 10:
                FragmentSettingContactUs fragmentSettingContactUs = (FragmentSettingContactUs) this.target;
                ProtocolCommon.RspRet rspRet4 = (ProtocolCommon.RspRet) obj;
                int i8 = FragmentSettingContactUs.DEFAULT_INDEX;
                fragmentSettingContactUs.onSendResult(rspRet4);
                return;
            case 11:
                FragmentSettingMain fragmentSettingMain = (FragmentSettingMain) this.target;
                Throwable settingMainError = (Throwable) obj;
                int i9 = FragmentSettingMain.defaultFlag;
                // Error counterpart of MultiCallback kind 9: loading is hidden and a toast with
                // null text is shown.
                fragmentSettingMain.dismissLoading();
                fragmentSettingMain.showToast(null);
                return;
            default:
                // Error counterpart of MultiCallback's default branch, reached through the dialog
                // action's fragment.
                AccountDeleteDialogAction action = (AccountDeleteDialogAction) this.target;
                Throwable deleteError = (Throwable) obj;
                DCBaseFragment fragment = action.fragment;
                int i10 = FragmentSettingMain.defaultFlag;
                fragment.dismissLoading();
                action.fragment.showToast(null);
                return;
        }
    }

    /**
     * Runs cleanUp on the upload job's store and yields no value.
     */
    @Override
    public final Object execute() {
        ((UploadJob) this.target).store.cleanUp();
        return null;
    }

    /**
     * Forwards the bundle unchanged to the handler's event logger.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((CrashAnalyticsHandler) this.target).eventLogger.logEvent(bundle);
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        DCUserInfo dCUserInfo = (DCUserInfo) obj;
        int i2 = HomeActivity.DEFAULT_TAB;
    }

    /**
     * Kind 16 finishes the target Intent through IntentHelper. Every other kind cancels the target
     * ScheduledFuture without interrupting a running task, since cancel receives false.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 16:
                IntentHelper.finish((Intent) this.target);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }
}
