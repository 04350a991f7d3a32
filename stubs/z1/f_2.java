// Stand-in for Play Billing's ProductDetails (z1.f_2 in this code): read from the product JSON the
// billing service sends. The inlined billing code reads its fields; the app reads the getters.
package z1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a product JSON string: a missing productId or type throws JSONException, other missing
 * fields become empty or zero, and a missing one-time offer is null.
 */
public final class f_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    /**
     * Stays an empty list when the JSON has no subscription offers, unlike Play Billing, whose
     * getSubscriptionOfferDetails returns null then.
     */
    public final List<d_2> g = new ArrayList<>();
    private final a_2 oneTime;

    public f_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.getString("productId");
        d = b.getString("type");
        e = b.optString("name");
        f = b.optString("skuDetailsToken");
        JSONObject one = b.optJSONObject("oneTimePurchaseOfferDetails");
        oneTime = one == null ? null : new a_2(one);
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        for (int i = 0; offers != null && i < offers.length(); i++) g.add(new d_2(offers.getJSONObject(i)));
    }

    public a_2 a() {
        return oneTime;
    }

    public String getProductId() { return c; }
    public String getProductType() { return d; }
    public String getName() { return e; }
    public List<d_2> getSubscriptionOfferDetails() { return g; }
    public a_2 getOneTimePurchaseOfferDetails() { return oneTime; }

    /** A one-time purchase offer. */
    public static final class a_2 {
        public final String a;
        public final long b;
        public final String c;

        a_2(JSONObject o) {
            a = o.optString("formattedPrice");
            b = o.optLong("priceAmountMicros");
            c = o.optString("offerIdToken");
        }

        public String getFormattedPrice() { return a; }
        public long getPriceAmountMicros() { return b; }
    }

    /** One pricing phase of a subscription offer. */
    public static final class c_2 {
        public final String a;
        public final long b;

        c_2(JSONObject o) {
            a = o.optString("formattedPrice");
            b = o.optLong("priceAmountMicros");
        }

        public String getFormattedPrice() { return a; }
        public long getPriceAmountMicros() { return b; }
    }

    /** A subscription offer: its token and pricing phases. */
    public static final class d_2 {
        public final String a;
        public final e_2 b;

        d_2(JSONObject o) throws JSONException {
            a = o.getString("offerIdToken");
            b = new e_2(o.optJSONArray("pricingPhases"));
        }

        public e_2 getPricingPhases() { return b; }
    }

    /** The pricing phases of an offer. */
    public static final class e_2 {
        public final List<c_2> a = new ArrayList<>();

        e_2(JSONArray phases) throws JSONException {
            for (int i = 0; phases != null && i < phases.length(); i++) a.add(new c_2(phases.getJSONObject(i)));
        }

        public List<c_2> getPricingPhaseList() { return a; }
    }
}
