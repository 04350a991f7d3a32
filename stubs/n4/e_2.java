// Stand-in for Firebase datatransport's EventStoreConfig (n4.e_2 in this code): the store's limits.
package n4;

public final class e_2 {
    /** The default configuration, with a 10 MiB storage limit. */
    public static final e_2 a = new e_2(10L * 1024 * 1024);

    /** Maximum storage size in bytes. */
    public final long b;

    public e_2(long maxStorageSizeInBytes) {
        this.b = maxStorageSizeInBytes;
    }
}
