// Stand-in for Crashlytics' breadcrumb receiver (u7.d_2 in this code): keeps the breadcrumbs it gets.
package u7;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final List<v7.a_2> breadcrumbs = new ArrayList<>();

    public synchronized void a(v7.a_2 breadcrumb) {
        breadcrumbs.add(breadcrumb);
    }
}
