// Stand-in for Play Billing's PurchasesResponseListener (h_2 in this code).
package z1;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    void a(e_2 result, List<Purchase> purchases);
}
