// Stand-in for Firebase datatransport's TimeWindow (j4.f_2 in this code).
package j4;

public final class f_2 {
    public final long startMs;
    public final long endMs;

    public f_2(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
