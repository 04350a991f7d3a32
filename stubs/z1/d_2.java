// Stand-in for Play Billing's BillingFlowParams (z1.d_2 in this code) with its ProductDetailsParams
// (d_2.a_2, built by d_2.a_2.a_3) and SubscriptionUpdateParams (d_2.b_2).
package z1;

import java.util.ArrayList;

public final class d_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public s5.s_2 e;
    public ArrayList f;
    public boolean g;

    public static final class a_2 {
        public final f_2 a;
        public final String b;

        public a_2(a_3 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class a_3 {
            public f_2 a;
            public String b;
        }
    }

    public static final class b_2 {
        public String a;
        public int b;
    }
}
