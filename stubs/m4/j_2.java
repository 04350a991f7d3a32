// Stand-in for Firebase datatransport's Uploader (m4.j_2 in this code): its event store (c) and
// client-health store (i), both the SQLite event store.
package m4;

import n4.n_2;

public final class j_2 {
    public final n_2 c;
    public final n_2 i;

    public j_2(n_2 store) {
        c = store;
        i = store;
    }
}
