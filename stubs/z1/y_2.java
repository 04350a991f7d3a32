// Stand-in for Play Billing's purchases-updated receiver (z1.y_2 in this code): hands the purchases in
// a Play Store broadcast to the purchases listener.
package z1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a purchases broadcast into a result and purchases, pairing data and signature lists by
 * index, logging and skipping entries that fail to parse.
 */
public final class y_2 extends BroadcastReceiver {
    public boolean b;
    public final z_2 c;
    public final i_2 a;

    y_2(z_2 manager, i_2 listener) {
        c = manager;
        a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        e_2 result = new e_2(s5.i_2.a("BillingBroadcastManager", extras), s5.i_2.d("BillingBroadcastManager", extras));
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras == null ? null : extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        for (int i = 0; data != null && signatures != null && i < data.size() && i < signatures.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures.get(i)));
            } catch (org.json.JSONException e) {
                s5.i_2.f("BillingBroadcastManager", "Got an exception trying to decode the purchase: " + e);
            }
        }
        a.a(result, purchases);
    }
}
