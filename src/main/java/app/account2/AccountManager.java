/*
 * Sends account requests through the session's account module and reacts to foreground and login
 * events. Each request method builds a protocol message and passes it to sendRequest with its
 * parser, command number and command name. refreshCredentials and onForeground subscribe their own
 * callbacks; the other methods return the Observable, sometimes mapped, for the caller to
 * subscribe. The systemSettingRequested flag and the stored "ts_sys_update" timestamp together
 * stop the system-settings request from repeating while one is in flight or too soon after the
 * last.
 */
package app.account2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;

import app.account.AccountListener;
import app.account.AccountSource;
import app.account.BaseManager;
import app.callback.CallbackAdapter;
import app.callback.ResultDispatcher;
import app.usersettings.UserSettingsManager;
import credential.SessionListener;
import eventbus.EventBus;
import io.reactivex.Observable;
import proto.ProtoParser;

public class AccountManager extends BaseManager implements SessionListener {
    /**
     * Receives profile events; onLoginReady reports a cleared profile to it with the value true.
     */
    public AccountListener callback;
    /**
     * True while a system-settings request sent by onForeground is outstanding. It starts false,
     * so the first foreground event that sees a network may send one.
     */
    public boolean systemSettingRequested;

    public AccountManager(AccountSource source, AccountListener callback) {
        super(source);
        this.callback = callback;
        this.systemSettingRequested = false;
    }

    @Override
    public final void refreshCredentials() {
        ProtocolAccount.RefreshCredentialReq refreshCredentialReq = ProtocolAccount.RefreshCredentialReq.newBuilder().setReserved(100).build();
        Observable pendingRequest = ((UserSettingsManager) this.session).getAccountModule().sendRequest(refreshCredentialReq, ProtocolAccount.RefreshCredentialResp.parser(), 13, ProtocolCmd.CsCmd.Cmd_CsRefreshCredentialReq.name());
        // The response and the error go to the two dispatchers, so this method returns nothing for
        // a caller to subscribe to.
        ResultDispatcher resultDispatcher = new ResultDispatcher(this, 1);
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 2);
        pendingRequest.subscribe(resultDispatcher, callbackAdapter);
    }

    @Override
    public final void onLoginReady() {
        this.callback.onProfileCleared(true);
    }

    // Requests the system settings at most once every five hours while a network is connected.
    @Override
    public void onForeground() {
        // Set when at least one network reports CONNECTED. It stays false if the connectivity
        // service or its network list is unavailable.
        boolean isBackConnectedCorrectly = false;
        Context context = EventBus.Holder.instance.application;
        if (context == null) {
            // A foreground event that arrives before the application context is set fails with an
            // exception instead of skipping the request.
            throw new RuntimeException("application is empty");
        }
        NetworkInfo[] allNetworkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            allNetworkInfo = connectivityManager.getAllNetworkInfo();
        } else {
            allNetworkInfo = null;
        }
        if (allNetworkInfo != null) {
            for (NetworkInfo networkInfo : allNetworkInfo) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    isBackConnectedCorrectly = true;
                    break;
                }
            }
        }
        // Only this method sets the flag; the reply or error callback clears it again.
        if (!isBackConnectedCorrectly || this.systemSettingRequested) {
            return;
        }
        // The reply callback (MultiCallback kind 0) writes the timestamp. If none is stored, the
        // default 0 makes the elapsed time huge, so the request goes out.
        long j = ((UserSettingsManager) this.session).getAppKv().getLong(formatKey("ts_sys_update"), 0);
        long currentTimeMillis = System.currentTimeMillis();
        long j2 = currentTimeMillis - j;
        // A zero or negative gap means the stored time is not in the past, for example after the
        // clock moved back, and that also sends a request. Example: a stored 10,000,000 and now
        // 20,000,000 give 10,000,000, which is below 18,000,000, so nothing is sent.
        if (j2 <= 0 || j2 >= 18000000) {
            // Set before sending, so a second foreground event during the round trip returns
            // early.
            this.systemSettingRequested = true;
            ProtocolCommon.SysSettingReq sysSettingReq = ProtocolCommon.SysSettingReq.newBuilder().setVersion(0).build();

            Observable pendingRequest = ((UserSettingsManager) this.session).getAccountModule().sendRequest(sysSettingReq, ProtocolCommon.SysSettingResp.parser(), 101, ProtocolCmd.CsCmd.Cmd_CsSysSettingReq.name());
            MultiCallback multiCallback = new MultiCallback(this, 0);
            UiCallback uiCallback = new UiCallback(this, 0);
            pendingRequest.subscribe(multiCallback, uiCallback);
        }
    }

    /**
     * Decodes the last settings stored under "sys_setting" in the key-value store, or returns null
     * if nothing is stored there.
     */
    public final ProtocolCommon.SysSetting getSystemSetting() {
        byte[] bytes = ((UserSettingsManager) this.session).getAppKv().getBytes(formatKey("sys_setting"));
        if (bytes != null) {

            return (ProtocolCommon.SysSetting) ProtoParser.parseFrom(bytes, ProtocolCommon.SysSetting.parser());
        }
        return null;
    }

    public final Observable updateAccountInfoList(ProtocolAccount.UpdateAccountInfoListReq updateAccountInfoListReq) {
        // Checked up front, so a null request fails at the call instead of inside the send chain.
        if (updateAccountInfoListReq == null) {
            throw new NullPointerException("UpdateAccountInfoListReq can not be null");
        }

        Observable send = ((UserSettingsManager) this.session).getAccountModule().sendRequest(updateAccountInfoListReq, ProtocolAccount.UpdateAccountInfoListResp.parser(), 65, ProtocolCmd.CsCmd.Cmd_CsUpdateAccountInfoListReq.name());
        // The mapper is given the original request alongside each response.
        UpdateAccountInfoMapper updateAccountInfoMapper = new UpdateAccountInfoMapper(this, updateAccountInfoListReq);

        return send.map(updateAccountInfoMapper);
    }

    public final Observable updateEmail(String email) {

        // Wraps the address in a one-item update of the email type and reuses
        // updateAccountInfoList, so it gets the same null check and the same response mapping.
        ProtocolAccount.AccountInfoItem build = ProtocolAccount.AccountInfoItem.newBuilder().setType(ProtocolAccount.AccountInfoChangeType.ACCOUNT_INFO_CHANGE_TYPE_EMAIL).setValue(email).build();
        ProtocolAccount.UpdateAccountInfoListReq build2 = ProtocolAccount.UpdateAccountInfoListReq.newBuilder().addItems(build).build();

        return updateAccountInfoList(build2);
    }

    public final Observable uploadApnsToken(String str) {

        ProtocolAccount.APNSTokenType aPNSTokenType = ProtocolAccount.APNSTokenType.APNSTokenTypeDis;
        // The token type is fixed, and the uuid field comes from the session's uid. The raw
        // response Observable is returned without any mapping.
        ProtocolAccount.UploadAPNSTokenReq build = ProtocolAccount.UploadAPNSTokenReq.newBuilder().setApnsToken(str).setType(aPNSTokenType).setUuid(((UserSettingsManager) this.session).getUid()).build();

        return ((UserSettingsManager) this.session).getAccountModule().sendRequest(build, ProtocolAccount.UploadAPNSTokenResp.parser(), 15, ProtocolCmd.CsCmd.Cmd_CsUploadAPNSTokenReq.name());
    }

    public final Observable submitFeedback(ProtocolAccount.UserFeedbackReq userFeedbackReq) {
        if (userFeedbackReq == null) {
            throw new NullPointerException("UserFeedbackReq can not be null");
        }

        Observable send = ((UserSettingsManager) this.session).getAccountModule().sendRequest(userFeedbackReq, ProtocolAccount.UserFeedbackResp.parser(), 17, ProtocolCmd.CsCmd.Cmd_CsUserFeedbackReq.name());
        FeedbackResultMapper feedbackResultMapper = new FeedbackResultMapper();
        // Unlike uploadApnsToken, the response passes through FeedbackResultMapper before it
        // reaches the caller.
        return send.map(feedbackResultMapper);
    }
}
