/*
 * Logs the result of a purchase acknowledgement under the PaymentHelper tag, with the token it
 * concerns.
 */
package app.payment;

import app.util2.Logger;

import z1.a_2;
import z1.e_2;

public final class AcknowledgePurchaseCallback implements a_2 {
    /**
     * Filled by the token constructor, or assigned after the no-argument constructor.
     */
    public String token;

    public AcknowledgePurchaseCallback(String token) {
        this.token = token;
    }

    @Override
    public void a(e_2 billingResult) {
        Logger.logDebug("PaymentHelper", "onAcknowledgePurchaseResponse token:", token, billingResult.a, billingResult.b);
    }

    public AcknowledgePurchaseCallback() {}
}
