/*
 * Maps a sign-up response to its result code after passing the account info it carries to the
 * owner's callback via onAccountUpdated, whatever the code; a null response yields a built result
 * with code 2.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;
import io.reactivex.functions.Function;

public final class SignUpMapper implements Function {
    public final AccountManager owner;

    public SignUpMapper(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object response) throws Exception {
        ProtocolAccount.SignUpResp mappedValue = (ProtocolAccount.SignUpResp) response;
        if (mappedValue == null) {
            return ProtocolCommon.RspRet.newBuilder().setRetCode(2).build();
        }

        if (mappedValue.getInfo() != null) {
            owner.callback.onAccountUpdated(mappedValue.getInfo());
        }

        return mappedValue.getRet();
    }
}
