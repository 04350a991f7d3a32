// Stands in for ObjectBox's io.objectbox.query.PropertyQuery (objectbox-java 2.x): one property's values
// over a query's results (a = findLongs, the name the code calls).
package io.objectbox.query;


import java.util.List;

public class PropertyQuery {
    private final Query<?> query;
    private final mb.g_2<?> property;

    public PropertyQuery(Query<?> query, mb.g_2<?> property) {
        this.query = query;
        this.property = property;
    }

    public long[] a() {
        List<?> found = query.B();
        long[] values = new long[found.size()];
        for (int i = 0; i < values.length; i++) values[i] = QueryBuilder.number(property.valueOf(found.get(i)));
        return values;
    }
}
