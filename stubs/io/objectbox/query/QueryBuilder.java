// Stands in for ObjectBox's io.objectbox.query.QueryBuilder (objectbox-java 2.x): the conditions the app
// uses, all joined by AND, and the sort order. Conditions test the entities' property values. e0 keeps
// the name the code calls it by.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Predicate<T>> conditions = new ArrayList<>();
    private Comparator<T> order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    static long number(Object value) {
        return value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue();
    }

    private QueryBuilder<T> where(Property<T> property, Predicate<Long> test) {
        conditions.add(entity -> test.test(number(property.valueOf(entity))));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return where(property, v -> v == value);
    }

    /** As in ObjectBox 2.x, string equality ignores case by default. */
    public QueryBuilder<T> equal(Property<T> property, String value) {
        conditions.add(entity -> value.equalsIgnoreCase((String) property.valueOf(entity)));
        return this;
    }

    /** Leaves out rows marked deleted (the property, syncOpType at every call, equal to 1). */
    public QueryBuilder<T> e0(Property<T> property) {
        return where(property, v -> v != 1);
    }

    public QueryBuilder<T> greater(Property<T> property, long value) {
        return where(property, v -> v > value);
    }

    public QueryBuilder<T> in(Property<T> property, long[] values) {
        return where(property, v -> contains(values, v));
    }

    public QueryBuilder<T> notIn(Property<T> property, long[] values) {
        return where(property, v -> !contains(values, v));
    }

    private static boolean contains(long[] values, long v) {
        for (long value : values) if (value == v) return true;
        return false;
    }

    /** Conditions are always joined by AND here. */
    public QueryBuilder<T> and() {
        return this;
    }

    /** flags: 1 = descending. Later orders break ties of earlier ones. */
    public QueryBuilder<T> order(Property<T> property, int flags) {
        Comparator<T> next = Comparator.comparingLong(entity -> number(property.valueOf(entity)));
        if ((flags & 1) != 0) next = next.reversed();
        order = order == null ? next : order.thenComparing(next);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(conditions), order);
    }
}
