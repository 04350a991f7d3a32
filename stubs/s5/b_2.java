// Stand-in for Play Billing's immutable list with its shared empty instance (s5.b_2 in this code).
package s5;

public final class b_2<E> extends s_2<E> {
    public static final b_2 s = new b_2(new Object[0]);

    b_2(Object[] items) {
        super(items);
    }
}
