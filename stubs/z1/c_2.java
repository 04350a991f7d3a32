// Stand-in for Play Billing's BillingClientStateListener (setup finished) (c_2 in this code).
package z1;

public interface c_2 {
    void a(e_2 result);
}
