// Stands in for ObjectBox's io.objectbox.query.PropertyQuery (objectbox-java 2.x): one property's values
// over a query's results.
package io.objectbox.query;

import io.objectbox.Property;

import java.util.List;

public class PropertyQuery {
    private final Query<?> query;
    private final Property<?> property;

    public PropertyQuery(Query<?> query, Property<?> property) {
        this.query = query;
        this.property = property;
    }

    public long[] findLongs() {
        List<?> found = query.find();
        long[] values = new long[found.size()];
        for (int i = 0; i < values.length; i++) values[i] = QueryBuilder.number(property.valueOf(found.get(i)));
        return values;
    }
}
