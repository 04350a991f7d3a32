// Stand-in for Crashlytics' analytics deferred proxy (s7.a_2 in this code): breadcrumbs kept (c)
// until a receiver (b) and event logger (a) are installed.
package s7;

import java.util.ArrayList;

public final class a_2 {
    public u7.c_2 a;
    public u7.d_2 b;
    public final ArrayList<v7.a_2> c = new ArrayList<>();
}
