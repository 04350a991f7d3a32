/*
 * Writes the outcome of a payment-service-active response into PaymentHelper's shared sync state:
 * a null response or non-zero code stores state 4, otherwise the paid info is applied, state 3 is
 * stored and the current time recorded.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolPurchase;
import io.reactivex.functions.Consumer;

public final class PaymentActiveConsumer implements Consumer {
    public final PaymentHelper helper;

    public PaymentActiveConsumer(PaymentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void accept(Object result) throws Exception {
        ProtocolPurchase.PaymentServiceActiveResp response = (ProtocolPurchase.PaymentServiceActiveResp) result;
        if (response == null || response.getRet().getRetCode() != 0) {
            helper.syncState.state = 4;
            return;
        }

        helper.applyPaidInfo(response.getResult());
        helper.syncState.state = 3;
        helper.syncState.timestamp = System.currentTimeMillis();
    }
}
