/*
 * Maps a user-feedback response to its ret result for an RxJava chain; when the response is null,
 * a newly built ret with code 2 is returned in its place.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;

import io.reactivex.functions.Function;

public final class FeedbackResultMapper implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        ProtocolAccount.UserFeedbackResp resp = (ProtocolAccount.UserFeedbackResp) obj;
        return resp != null ? resp.getRet() : ProtocolCommon.RspRet.newBuilder().setRetCode(2).build();
    }
}
