// Stand-in for Play Billing's QueryPurchasesParams.Builder (z1.k_2 in this code): the product type.
package z1;

public final class k_2 {
    public String a;
}
