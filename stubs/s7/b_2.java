// Stand-in for Crashlytics' analytics listener (s7.b_2 in this code): where breadcrumbs (b) and
// events (a) go.
package s7;

public final class b_2 {
    public u7.c_2 a;
    public u7.d_2 b;
}
