/*
 * Holds SQL text plus typed argument bindings, and reuses instances through a static pool keyed by
 * capacity. Callers take an instance with obtain, bind arguments at positions 1 to count, copy
 * them onto a real program with bindTo, and hand the instance back with recycle. Every array has
 * capacity plus one slots, so one-based indices fit without shifting.
 */
package app.callback;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import sqlite.Program;
import sqlite.Query;

public final class PooledStatement implements Query, Program {
    /**
     * Shared across threads, with every access synchronized on the map itself. It holds one
     * instance per capacity, so recycling two instances of equal capacity keeps only the later
     * one.
     */
    public static final TreeMap<Integer, PooledStatement> pool = new TreeMap<>();
    public final int capacity;
    /**
     * The number of arguments the current SQL uses, which can be smaller than capacity when a
     * larger pooled instance is reused.
     */
    public int count;
    public final double[] doubles;
    public final long[] longs;
    public final String[] strings;
    public volatile String sql;
    public final byte[][] blobs;
    /**
     * Kind tag for each index: 1 null, 2 long, 3 double, 4 string, 5 blob. Any other value, such
     * as the 0 of a fresh array, is skipped by bindTo.
     */
    public final int[] types;

    // Constructor
    public PooledStatement(int capacity) {
        this.capacity = capacity;
        int size = capacity + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    // Obtain statement from pool
    public static PooledStatement obtain(int count, String sql) {
        TreeMap<Integer, PooledStatement> map = pool;

        PooledStatement statement;
        synchronized(map) {
            // Takes the smallest pooled instance whose capacity is at least count. For example,
            // with capacities 4 and 8 pooled, a request for 5 takes the 8 and leaves the 4.
            Map.Entry<Integer, PooledStatement> entry = pool.ceilingEntry(count);
            if (entry != null) {
                pool.remove(entry.getKey());
                statement = entry.getValue();
                statement.sql = sql;
                statement.count = count;
                return statement;
            }
        }

        // When nothing large enough is pooled, a new instance is allocated outside the lock with a
        // capacity equal to count.
        statement = new PooledStatement(count);
        statement.sql = sql;
        statement.count = count;
        return statement;
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    // Bind string at specific index
    @Override
    public final void bindString(int index, String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }

    // Bind NULL at specific index
    @Override
    public final void setNull(int index) {
        this.types[index] = 1;
    }

    // Close (no-op in this implementation)
    @Override
    public final void close() {
    }

    // Bind double at specific index
    @Override
    public final void bindDouble(int index, double value) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    // Bind long at specific index
    @Override
    public final void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    // Bind blob at specific index
    @Override
    public final void bindBlob(int index, byte[] value) {
        this.types[index] = 5;
        this.blobs[index] = value;
    }

    // Copy bindings to statement
    @Override
    public final void bindTo(Program program) {
        // Copies only indices 1 through count, so slots beyond count in a larger reused instance
        // are ignored.
        for(int index = 1; index <= this.count; ++index) {
            switch(this.types[index]) {
                case 1:
                    program.setNull(index);
                    break;
                case 2:
                    program.bindLong(index, this.longs[index]);
                    break;
                case 3:
                    program.bindDouble(index, this.doubles[index]);
                    break;
                case 4:
                    program.bindString(index, this.strings[index]);
                    break;
                case 5:
                    program.bindBlob(index, this.blobs[index]);
            }
        }

    }

    // Recycle statement back to pool
    public final void recycle() {
        TreeMap<Integer, PooledStatement> map = pool;
        synchronized(map) {
            // The key is capacity rather than count, so a later obtain matches against the real
            // array size.
            pool.put(this.capacity, this);
            // Past 15 entries, drop the largest ones until 10 remain
            if (pool.size() > 15) {
                // For example, with 16 entries toRemove is 6, and the descending iterator removes
                // the six highest capacities.
                int toRemove = pool.size() - 10;
                Iterator<Integer> iterator = pool.descendingKeySet().iterator();

                while(toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }

        }
    }
}
