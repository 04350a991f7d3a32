// Stands in for the app's backend: the stub server's system settings (101) and push-token
// upload (15).
package server;

import com.galbeto.pb.app.ProtocolAppCmd.AppPurchaseStrategy;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd.CsCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.google.protobuf.Any;

final class CoreCommands {
    /** Daily free quotas of members without VIP: small and positive. */
    static final int FREE_VISITORS = 3, FREE_INSTANT_ROUNDS = 3, FREE_MESSAGE_USERS = 5;
    /** Contact-us subjects: the app's own fallback ids. */
    static final int[] SUBJECT_IDS = {1, 4, 7, 10};
    static final String[] SUBJECT_NAMES = {"Report a problem", "Using the app", "Suggestion", "Other"};

    static void install(StubServer s) {
        s.registerPublic(CsCmd.Cmd_CsSysSettingReq_VALUE, CoreCommands::sysSetting);
        s.register(CsCmd.Cmd_CsUploadAPNSTokenReq_VALUE, CoreCommands::uploadPushToken);
    }

    static ProtocolCommon.SysSettingResp sysSetting(Call c) {
        ProtocolCommon.OptionList.Builder subjects = ProtocolCommon.OptionList.newBuilder();
        for (int i = 0; i < SUBJECT_IDS.length; i++) {
            subjects.addItems(ProtocolCommon.OptionItem.newBuilder().setItemId(SUBJECT_IDS[i]).setItemName(SUBJECT_NAMES[i]));
        }
        AppPurchaseStrategy quotas = AppPurchaseStrategy.newBuilder().setFreeVisitorCount(FREE_VISITORS)
                .setFreeOnlineUserRequestRoundCountEveryday(FREE_INSTANT_ROUNDS)
                .setFreeMsgUserCountEveryday(FREE_MESSAGE_USERS).build();
        // Rate-us type 0: the app asks with its own dialog (there is no Play review here).
        ProtocolCommon.SysSetting info = ProtocolCommon.SysSetting.newBuilder().setRateUsType(0)
                .setFeedbackSubjects(subjects).addExtends(Any.pack(quotas)).build();
        return ProtocolCommon.SysSettingResp.newBuilder().setRet(AccountCommands.ret(0, null)).setSysInfo(info).build();
    }

    static ProtocolAccount.UploadAPNSTokenResp uploadPushToken(Call c) throws Exception {
        ProtocolAccount.UploadAPNSTokenReq req = c.parse(ProtocolAccount.UploadAPNSTokenReq.parser());
        c.account.pushToken = req.getApnsToken();
        return ProtocolAccount.UploadAPNSTokenResp.newBuilder().setRet(AccountCommands.ret(0, null)).build();
    }
}
