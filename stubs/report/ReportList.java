// Stand-in for Crashlytics' ImmutableList (report.ReportList in this code).
package report;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ReportList<E> extends AbstractList<E> {
    private final List<E> items;

    public ReportList(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
