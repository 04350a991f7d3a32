// Stand-in for Firebase datatransport's PersistedEvent (n4.b_2 in this code): a stored event with its
// row id and transport context.
package n4;

public final class b_2 {
    public final long id;
    public final g4.s_2 context;
    public final g4.h_2 event;

    public b_2(long id, g4.s_2 context, g4.h_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
