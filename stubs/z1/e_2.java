// Stand-in for Play Billing's BillingResult (named z1.e_2 in this code): a response code and its debug message.
package z1;

public final class e_2 {
    public int a;
    public String b;

    public e_2() {}

    e_2(int code, String message) {
        a = code;
        b = message;
    }
}
