/*
 * Maps an account-action response to its result code; a null response becomes a newly built result
 * with code 2, and a code of 0 first calls the owner's callback with onProfileCleared(false).
 */
package app.account2;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;
import io.reactivex.functions.Function;

public final class AccountActionMapper implements Function {
    public final AccountManager owner;

    public AccountActionMapper(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object response) throws Exception {
        ProtocolAccount.AccountActionResp mappedValue = (ProtocolAccount.AccountActionResp) response;
        if (mappedValue == null) {
            return ProtocolCommon.RspRet.newBuilder().setRetCode(2).build();
        }

        if (mappedValue.getRet().getRetCode() == 0) {
            owner.callback.onProfileCleared(false);
        }
        return mappedValue.getRet();
    }
}
