// Stand-in for Play Billing's PurchasesUpdatedListener (i_2 in this code).
package z1;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void a(e_2 result, List<Purchase> purchases);
}
