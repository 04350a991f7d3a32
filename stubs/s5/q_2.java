// Stand-in for the immutable list's iterator that Play Billing carries (s5.q_2 in this code).
package s5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class q_2 implements Iterator<Object> {
    private final Object[] items;
    private int next;

    q_2(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return next < items.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return items[next++];
    }
}
