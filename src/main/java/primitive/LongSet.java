package primitive;

/**
 * A set of longs in a fixed number of chained buckets. A key goes to bucket
 * ((int) (key >>> 32) ^ (int) key) & 0x7fffffff) % capacity; callers walk and edit the chains.
 */
public final class LongSet {
    public static final class Entry {
        public final long key;
        public Entry next;

        Entry(long key, Entry next) {
            this.key = key;
            this.next = next;
        }
    }

    public final int capacity;
    public final Entry[] buckets;
    public int size;

    public LongSet(int capacity) {
        this.capacity = capacity;
        this.buckets = new Entry[capacity];
    }

    public boolean add(long key) {
        int index = (((int) (key >>> 32) ^ (int) key) & 0x7fffffff) % capacity;
        for (Entry e = buckets[index]; e != null; e = e.next) {
            if (e.key == key) {
                return false;
            }
        }
        buckets[index] = new Entry(key, buckets[index]);
        size++;
        return true;
    }

    public long[] toArray() {
        long[] keys = new long[size];
        int i = 0;
        for (Entry head : buckets) {
            for (Entry e = head; e != null; e = e.next) {
                keys[i++] = e.key;
            }
        }
        return keys;
    }
}
