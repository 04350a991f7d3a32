package app.payment;

import app.util2.Logger;

/**
 * Completion action given to connect at construction; it logs a fixed setup message.
 */
public final class SetupSuccessLogger implements Runnable {
    @Override
    public final void run() {
        Logger.logDebug("PaymentHelper", "Setup successful.");
    }
}
