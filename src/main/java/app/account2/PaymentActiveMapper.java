/*
 * Maps a payment-service-active response to its result code, applying the returned paid info
 * through PaymentHelper.applyPaidInfo when the code is 0; a null response yields a built result
 * with code 2, and the sync state is left untouched.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolPurchase;
import io.reactivex.functions.Function;

public final class PaymentActiveMapper implements Function {
    public final PaymentHelper helper;

    public PaymentActiveMapper(PaymentHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object apply(Object response) throws Exception {
        ProtocolPurchase.PaymentServiceActiveResp mappedValue = (ProtocolPurchase.PaymentServiceActiveResp) response;
        if (mappedValue == null) {
            return ProtocolCommon.RspRet.newBuilder().setRetCode(2).build();
        }

        if (mappedValue.getRet().getRetCode() == 0) {
            helper.applyPaidInfo(mappedValue.getResult());
        }

        return mappedValue.getRet();
    }
}
