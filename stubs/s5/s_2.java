// Stand-in for the immutable list that Play Billing carries (s5.s_2 in this code): a fixed copy of a collection.
package s5;

import java.util.AbstractList;
import java.util.Collection;

public class s_2<E> extends AbstractList<E> {
    public static final q_2 p = new q_2(new Object[0]);
    final Object[] items;

    s_2(Object[] items) {
        this.items = items;
    }

    public static s_2 u(Collection items) {
        return items.isEmpty() ? b_2.s : new b_2(items.toArray());
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
