/*
 * Returns the result code of a reset-password response, or a newly built result with code 2 when
 * the response is null; no other state is touched.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;
import io.reactivex.functions.Function;

public final class ResetPasswordMapper implements Function {
    @Override
    public Object apply(Object response) throws Exception {
        ProtocolAccount.ResetPasswordResp mappedValue = (ProtocolAccount.ResetPasswordResp) response;
        return mappedValue != null ? mappedValue.getRet() : ProtocolCommon.RspRet.newBuilder().setRetCode(2).build();
    }
}
