/*
 * Mutable pair of a version number and a value; the no-argument constructor sets version 1 and
 * leaves the value null.
 */
package app.gallery;

import androidx.annotation.Nullable;

public final class ValueHolder<T> {
    public ValueHolder() {
        this.version = 1;
    }

    public ValueHolder(int version, @Nullable T value) {
        this.version = version;
        this.value = value;
    }

    public int version;
    public T value;
}
