// Stands in for ObjectBox's io.objectbox.query.Query (objectbox-java 2.x): runs the built conditions over
// the box's rows (in id order unless an order was set).
package io.objectbox.query;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final List<Predicate<T>> conditions;
    private final Comparator<T> order;

    Query(Box<T> box, List<Predicate<T>> conditions, Comparator<T> order) {
        this.box = box;
        this.conditions = conditions;
        this.order = order;
    }

    public List<T> find() {
        List<T> found = new ArrayList<>();
        for (T entity : box.getAll()) {
            if (conditions.stream().allMatch(c -> c.test(entity))) found.add(entity);
        }
        if (order != null) found.sort(order);
        return found;
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /** Holds nothing native here, so there is nothing to release. */
    public void close() {
    }

    /** Stand-in internals for live queries: called on every change of the query's box. */
    public void addChangeListener(Runnable listener) {
        box.addChangeListener(listener);
    }

    public void removeChangeListener(Runnable listener) {
        box.removeChangeListener(listener);
    }
}
