// Stand-in for Firebase datatransport's EventStoreConfig (n4.e_2 in this code): the default a, with
// its storage limit b in bytes.
package n4;

public final class e_2 {
    public static final e_2 a = new e_2(10L * 1024 * 1024);

    public final long b;

    public e_2(long maxStorageSizeInBytes) {
        b = maxStorageSizeInBytes;
    }
}
