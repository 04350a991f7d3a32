// Stand-in for Crashlytics' analytics event logger (x1.e_2 in this code): the analytics connector it
// logs through.
package x1;

public final class e_2 {
    public final p7.a_2 connector;

    public e_2(p7.a_2 connector) {
        this.connector = connector;
    }
}
