// Stand-in for Play Billing's QueryProductDetailsParams (z1.j_2 in this code), its Builder (j_2.a_2),
// Product (j_2.b_2) and Product.Builder (j_2.b_2.a_2).
package z1;

public final class j_2 {
    public final s5.s_2 a;

    public j_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public s5.s_2 a;
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
