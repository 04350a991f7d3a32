// Stand-in for Firebase datatransport's GlobalMetrics (j4.b_2 in this code).
package j4;

public final class b_2 {
    public final e_2 storageMetrics;

    public b_2(e_2 storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
