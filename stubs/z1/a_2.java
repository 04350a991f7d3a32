// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (a_2 in this code).
package z1;

public interface a_2 {
    void a(e_2 result);
}
