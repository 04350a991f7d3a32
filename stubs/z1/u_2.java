// Stand-in for Play Billing's table of BillingResults (z1.u_2), by the public response codes.
package z1;

/**
 * Fixed shared results, each a response code with a debug message, that the stub requests and
 * timeouts pass to listeners.
 */
public final class u_2 {
    public static final e_2 b = new e_2(-2, "This feature is not supported by this client.");
    public static final e_2 c = new e_2(3, "Billing service unavailable on device.");
    public static final e_2 d = new e_2(5, "Client is already in the process of connecting to billing service.");
    public static final e_2 e = new e_2(5, "Invalid product type.");
    public static final e_2 f = new e_2(-2, "Client does not support extra params.");
    public static final e_2 g = new e_2(5, "Invalid purchase token.");
    public static final e_2 h = new e_2(6, "An internal error occurred.");
    public static final e_2 i = new e_2(0, "");
    public static final e_2 j = new e_2(-1, "Service connection is disconnected.");
    public static final e_2 k = new e_2(-3, "Timeout communicating with service.");
    public static final e_2 l = new e_2(-2, "Client does not support subscriptions.");
    public static final e_2 m = new e_2(-2, "Client does not support multi-item purchases.");
    public static final e_2 n = new e_2(-2, "Client does not support offer id token.");
    public static final e_2 o = new e_2(-2, "Client does not support ProductDetails.");
}
