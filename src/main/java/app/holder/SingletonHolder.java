/*
 * Generic Holder implementation that exposes one shared empty instance and a nested NullHolder
 * entry type.
 */
package app.holder;

public final class SingletonHolder<R> implements Holder<R> {
    public static final SingletonHolder<?> EMPTY = new SingletonHolder<>();
    public static final NullHolder NULL_HOLDER = new NullHolder<>();

    public static final class NullHolder<R> implements HolderEntry<R> {
    }
}
