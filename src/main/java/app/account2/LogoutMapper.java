/*
 * Maps a logout response to its result code; a code of 0 first calls the owner's callback with
 * onProfileCleared(false), and a null response yields a newly built result with code 2.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;
import io.reactivex.functions.Function;

public final class LogoutMapper implements Function {
    public final AccountManager owner;

    public LogoutMapper(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object response) throws Exception {
        ProtocolAccount.LogoutResp mappedValue = (ProtocolAccount.LogoutResp) response;
        if (mappedValue == null) {
            return ProtocolCommon.RspRet.newBuilder().setRetCode(2).build();
        }

        if (mappedValue.getRet().getRetCode() == 0) {
            owner.callback.onProfileCleared(false);
        }
        return mappedValue.getRet();
    }
}
